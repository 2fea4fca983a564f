package app.classnames

object CanonicalNameFunction : (Class<*>) -> String {
    override fun invoke(clazz: Class<*>): String {
        // canonicalName is null for local and anonymous classes; those give their binary name.
        return clazz.canonicalName ?: clazz.name
    }
}
