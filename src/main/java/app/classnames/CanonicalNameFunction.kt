package app.classnames

object CanonicalNameFunction : (Class<*>) -> String {
    override fun invoke(clazz: Class<*>): String {
        // canonicalName is null for local and anonymous classes, and the non-null return then
        // throws.
        return clazz.canonicalName
    }
}
