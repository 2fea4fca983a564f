package app.evnebex

import android.view.View
import com.bramedor.batterymonitor.unused.EvneBexFragment

/**
 * Changes view visibility, so the updater calls this on the main thread.
 */
internal suspend fun HideCapacityAddedRow(fragment: EvneBexFragment) {
    val b = fragment.binding
    b.capacityAddedEvneBex.visibility = View.GONE
}
