package formatting

/** The renderings that joinTo calls take as their transform. */
object FormattingLambda {
    /** One annotation argument as `name=value`, an array value by its contents. */
    val ENTRY_TO_STRING: (Map.Entry<*, *>) -> CharSequence = {
        val value = when (val v = it.value) {
            is BooleanArray -> v.contentToString()
            is CharArray -> v.contentToString()
            is ByteArray -> v.contentToString()
            is ShortArray -> v.contentToString()
            is IntArray -> v.contentToString()
            is FloatArray -> v.contentToString()
            is LongArray -> v.contentToString()
            is DoubleArray -> v.contentToString()
            is Array<*> -> v.contentToString()
            else -> v.toString()
        }
        "${it.key}=$value"
    }
}
