/*
 * Checks how f_2.a shares an available length among three g_2 entries, reading back each entry's b
 * after the call.
 */
package com.yandex.div.core.widget

import com.caverock.androidsvg.c_2
import org.junit.Assert.assertEquals
import org.junit.Test

class GridWeightsTest {
    private fun share(available: Int): List<Int> {
        val lines = arrayListOf<Any>(g_2(0, 100, 0f), g_2(100, 30, 1f), g_2(130, 40, 2f))
        f_2.a(lines, c_2().apply { a = available })
        return lines.map { (it as g_2).b }
    }

    @Test
    fun weightedLinesShareTheFreeLengthByWeight() {
        // With 250 available, 150 is left beyond the fixed 100 and is split 1:2 into 50 and 100.
        assertEquals(listOf(100, 50, 100), share(250))
        // Too little room: no weighted line goes below its own size per weight (30 here).
        assertEquals(listOf(100, 30, 60), share(120))
    }
}
