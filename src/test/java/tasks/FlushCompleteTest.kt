/*
 * Checks that MultiDispatchTask kind 4 delivers a flush-complete request code to the
 * LocationListener wrapped by A_2 and x_2, and that clearing flush.a stops delivery.
 */
package tasks

import android.location.Location
import android.location.LocationListener
import androidx.core.location.A_2
import androidx.core.location.x_2
import org.junit.Assert.assertEquals
import org.junit.Test

class FlushCompleteTest {
    private class Listener : LocationListener {
        val flushes = mutableListOf<Int>()
        override fun onLocationChanged(location: Location) {}
        override fun onFlushComplete(requestCode: Int) { flushes += requestCode }
    }

    @Test
    fun flushCompleteReachesTheListenerUnlessTheTransportWasUnregistered() {
        val listener = Listener()
        val flush = A_2(x_2(listener))
        MultiDispatchTask(flush, 7, 4).run()
        flush.a = null
        // With flush.a cleared, request code 8 must not reach the listener, which leaves only 7.
        MultiDispatchTask(flush, 8, 4).run()
        assertEquals(listOf(7), listener.flushes)
    }
}
