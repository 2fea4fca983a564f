/*
 * Runs ll over a stub child period whose single stream hands out fixed sample times, and checks
 * how reads are cut to the 1_000 to 5_000 window. The child's track call puts the Samples stream
 * into the first slot, and the test reads through whatever ll leaves there. readDiscontinuity and
 * bufferedPositionUs must agree with the clip start and end.
 */
package com.yandex.mobile.ads.impl

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ClippingPeriodTest {
    /**
     * This is Long.MIN_VALUE + 1, the value readDiscontinuity returns once nothing is left to
     * report.
     */
    private val unset = -9223372036854775807L

    // A child stream that hands out samples at the given times, then reads nothing.
    private class Samples(vararg val timesUs: Long) : oj1 {
        /**
         * The counter is public so the test can prove a read was answered without touching this
         * stream.
         */
        var next = 0
        override fun d() = true
        override fun a() {}
        override fun a(formatHolder: i60, buffer: pu, readFlags: Int): Int {
            if (next == timesUs.size) return -3
            // The sample time goes into buffer.f, the field the assertions read back.
            buffer.f = timesUs[next++]
            return -4
        }
        override fun a(positionUs: Long) = 0
    }

    private class Child(val stream: oj1) : op0 {
        override fun a(callback: op0.a_2, positionUs: Long) {}
        override fun getTrackGroups() = zu1()
        override fun a(selections: Array<p10?>, streamResetFlags: BooleanArray, streams: Array<oj1?>,
                       mayRetainStreamFlags: BooleanArray, positionUs: Long): Long {
            // Hands this stream out in slot 0, where ll may put its own stream instead; the test
            // then reads from the slot.
            streams[0] = stream
            return positionUs
        }
        override fun maybeThrowPrepareError() {}
        override fun readDiscontinuity() = -9223372036854775807L
        override fun seekToUs(positionUs: Long) = positionUs
        override fun a(positionUs: Long, seekParameters: um1) = positionUs
        override fun discardBuffer(positionUs: Long, toKeyframe: Boolean) {}
        override fun continueLoading(positionUs: Long) = false
        override fun isLoading() = false
        /**
         * 9_000 lies past the 5_000 end, and the first test expects this to surface as
         * Long.MIN_VALUE.
         */
        override fun getBufferedPositionUs() = 9_000L
        override fun getNextLoadPositionUs() = Long.MIN_VALUE
        override fun reevaluateBuffer(positionUs: Long) {}
    }

    @Test
    fun clipsToStartAndEnd() {
        val samples = Samples(2_000, 4_000, 6_000, 7_000)
        val period = ll(Child(samples), true, 1_000, 5_000)
        val video = p10 { h60("video/avc", null, 0, 0) }
        val streams = arrayOfNulls<oj1>(1)
        // The selection starts at the clip start, so the returned position is 1_000, unchanged.
        assertEquals(1_000, period.a(arrayOf(video), BooleanArray(1), streams, BooleanArray(1), 1_000))
        val clipped = streams[0]!!
        val buffer = pu()

        assertEquals(-3, clipped.a(i60(), buffer, 0)) // nothing is read while the start is pending
        assertEquals(1_000, period.readDiscontinuity()) // reported once
        assertEquals(unset, period.readDiscontinuity())

        assertEquals(-4, clipped.a(i60(), buffer, 0))
        assertEquals(2_000, buffer.f)
        assertEquals(0, buffer.flags)
        clipped.a(i60(), buffer, 0)
        assertEquals(4_000, buffer.f)
        // This read takes the child's third sample, 6_000; the call returns without that time and
        // sets the end-of-stream flag.
        assertEquals(-4, clipped.a(i60(), buffer, 0)) // 6000 is past the end: end of stream
        assertEquals(4, buffer.flags)
        // Counts the reads made so far, to show the next call stays off the child.
        val reads = samples.next
        assertEquals(-4, clipped.a(i60(), pu(), 0)) // and stays so without reading the child
        assertEquals(reads, samples.next)
        assertEquals(Long.MIN_VALUE, period.bufferedPositionUs) // child buffered past the end
        assertSame(clipped, streams[0])
    }

    @Test
    fun opusClipKeepsItsStartDiscontinuity() {
        // With no sample times, every read of the child would return -3; only the start
        // discontinuity matters here.
        val period = ll(Child(Samples()), true, 1_000, 5_000)
        period.a(arrayOf(p10 { h60("audio/opus", null, 0, 0) }), BooleanArray(1), arrayOfNulls(1), BooleanArray(1), 1_000)
        assertEquals(1_000, period.readDiscontinuity()) // opus samples are not all sync samples
    }
}
