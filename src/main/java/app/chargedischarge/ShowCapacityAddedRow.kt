/*
 * Makes the capacity-added row on the fragment's binding visible again, undoing the GONE state
 * that HideCapacityAddedRow sets.
 */
package app.chargedischarge

import android.view.View
import com.bramedor.batterymonitor.unused.ChargeDischargeFragment

internal suspend fun ShowCapacityAddedRow(fragment: ChargeDischargeFragment) {
    val b = fragment.binding
    b.capacityAddedEvneBex.visibility = View.VISIBLE
}
