/*
 * Checks that CanonicalNameFunction gives a class's canonical name, and for an anonymous local
 * object, which has none, its binary name from Class.name.
 */
package app.classnames

import org.junit.Assert.assertEquals
import org.junit.Test

class CanonicalNameFunctionTest {
    @Test
    fun givesTheCanonicalNameOrForALocalClassItsBinaryName() {
        assertEquals("java.lang.String", CanonicalNameFunction(String::class.java))
        val local = object {}
        assertEquals(local.javaClass.name, CanonicalNameFunction(local.javaClass))
    }
}
