/*
 * Checks fixed values and small function objects: double constants that must match exactly (delta
 * 0.0), inclusive range substrings, and class and type names.
 */
package helpers

import app.classnames.CanonicalNameFunction
import app.typenames.TypeNameFunction
import kotlin.reflect.jvm.internal.impl.builtins.DefaultBuiltIns
import kotlin.text.RangeSubstring
import kotlin.text.RangeSubstringAlt
import math.DoubleConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class HelperValuesTest {
    @Test
    fun constantsRangesAndNames() {
        assertEquals(0.6931471805599453, DoubleConstants.ln2, 0.0)
        // 2^-26 is about 1.49e-8, and its fourth-root partner 2^-13 is about 1.22e-4. The inverses
        // are 67108864 and 8192.
        assertEquals(Math.scalb(1.0, -26), DoubleConstants.sqrtEpsilon, 0.0)
        assertEquals(Math.scalb(1.0, -13), DoubleConstants.fourthRootEpsilon, 0.0)
        assertEquals(Math.scalb(1.0, 26), DoubleConstants.inverseSqrtEpsilon, 0.0)
        assertEquals(Math.scalb(1.0, 13), DoubleConstants.inverseFourthRootEpsilon, 0.0)

        // The range is inclusive: 0..2 takes indices 0, 1 and 2 of the 7-character string, while
        // 5..9 runs past the last index, 6.
        assertEquals("bat", RangeSubstring("battery")(0..2))
        assertThrows(IndexOutOfBoundsException::class.java) { RangeSubstring("battery")(5..9) }
        assertEquals("a", RangeSubstringAlt("battery")(1..1))

        // The canonical name joins the nested class with a dot, where Class.getName would give
        // java.util.Map$Entry.
        assertEquals("java.util.Map.Entry", CanonicalNameFunction(Map.Entry::class.java))
        assertEquals("Int", TypeNameFunction(DefaultBuiltIns().intType))
    }
}
