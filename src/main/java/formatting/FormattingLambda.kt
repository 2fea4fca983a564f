package formatting

/** The renderings that joinTo calls take as their transform. */
object FormattingLambda {
    /** One annotation argument as `name=value`. */
    val ENTRY_TO_STRING: (Map.Entry<*, *>) -> CharSequence = { "${it.key}=${it.value}" }
}
