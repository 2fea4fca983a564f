/*
 * Checks two subtitle forms against time queries. One shows a single cue from time 0 on. The other
 * switches cues at given times, with each cue holding until the next time. getNextEventTimeIndex
 * returns the first event strictly after the given time, or -1 when none is left.
 */
package media

import io.bidmachine.media3.common.text.Cue
import media.captions.SingleCueSubtitle
import media.subtitles.TimedCueSubtitle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class SubtitlesTest {
    @Test
    fun singleCueAppliesFromTimeZero() {
        val cue = Cue()
        val subtitle = SingleCueSubtitle(cue)
        assertEquals(emptyList<Cue>(), subtitle.getCues(-1))
        assertEquals(listOf(cue), subtitle.getCues(0))
        assertEquals(emptyList<Cue>(), SingleCueSubtitle.EMPTY.getCues(5))
        assertEquals(1, subtitle.eventTimeCount)
        assertEquals(0L, subtitle.getEventTime(0))
        assertThrows(IllegalArgumentException::class.java) { subtitle.getEventTime(1) }
        assertEquals(0, subtitle.getNextEventTimeIndex(-1))
        // At time 0 the only event is not strictly later, so the result is -1.
        assertEquals(-1, subtitle.getNextEventTimeIndex(0))
    }

    @Test
    fun timedCuesFollowTheirTimes() {
        val first = Cue()
        val last = Cue()
        val subtitle = TimedCueSubtitle(arrayOf(first, Cue.EMPTY, last), longArrayOf(0, 1000, 2000))
        assertEquals(emptyList<Cue>(), subtitle.getCues(-1))
        assertEquals(listOf(first), subtitle.getCues(999))
        // 1500 falls in the span of Cue.EMPTY, which yields no cues.
        assertEquals(emptyList<Cue>(), subtitle.getCues(1500))
        assertEquals(listOf(last), subtitle.getCues(2000))
        assertEquals(3, subtitle.eventTimeCount)
        assertEquals(1000L, subtitle.getEventTime(1))
        assertThrows(IllegalArgumentException::class.java) { subtitle.getEventTime(3) }
        assertThrows(IllegalArgumentException::class.java) { subtitle.getEventTime(-1) }
        assertEquals(0, subtitle.getNextEventTimeIndex(-1))
        assertEquals(1, subtitle.getNextEventTimeIndex(500))
        // 1000 is itself an event time, so the next event is 2000, at index 2.
        assertEquals(2, subtitle.getNextEventTimeIndex(1000))
        assertEquals(-1, subtitle.getNextEventTimeIndex(2000))
    }
}
