/*
 * Small suspend helpers, each writing one or two rows of a ChargeDischargeFragment's binding from
 * the battery status, the plugged code, the fragment's preferences or its chargingTime counter.
 * ChargeDischargeUpdater calls each of them inside its own switch to the main dispatcher, so their
 * views are only touched from there. They share two preference keys, capacity_added and
 * percent_added, and the fragment's chargingTime, which ChargeTimeRefresher resets.
 */
package app.chargedischarge

import android.os.BatteryManager
import android.view.View
import com.bramedor.batterymonitor.R
import com.bramedor.batterymonitor.helpers.BatteryFiguresHelper
import com.bramedor.batterymonitor.unused.ChargeDischargeFragment

// The rows of the charge/discharge screen that ChargeDischargeUpdater sets on the main thread.

internal suspend fun ChargeStatusUpdater(fragment: ChargeDischargeFragment, status: Int, plugged: Int) {
    val context = fragment.requireContext()
    // BatteryFiguresHelper.getStatus turns the raw EXTRA_STATUS code into text, which is then
    // placed into the status_figure format.
    fragment.binding.status.text = context.getString(R.string.status_figure, BatteryFiguresHelper.getStatus(context, status))
}

/** The source of power, shown while charging or full. */
internal suspend fun PowerSourceUpdater(fragment: ChargeDischargeFragment, status: Int, plugged: Int) {
    val b = fragment.binding
    // Visibility follows status alone, so a charger reported through plugged with a NOT_CHARGING
    // status still hides the row.
    val isPlugged = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
    b.sourceOfPower.visibility = if (isPlugged) View.VISIBLE else View.GONE
    // The text is rewritten even while the row is hidden, so it is current as soon as the row
    // shows again.
    b.sourceOfPower.text = fragment.getString(R.string.source_of_power_figure, fragment.getSourceOfPower(fragment.requireContext(), plugged))
}

internal suspend fun CapacityUpdater(fragment: ChargeDischargeFragment) {
    val b = fragment.binding
    b.currentCapacityEvneBex.text = BatteryFiguresHelper.figure(fragment.requireContext(), fragment, R.string.current_capacity_figure)
    // A capacity_added key that was never written reads as 0.
    b.capacityAddedEvneBex.text = fragment.getString(R.string.capacity_added_figure, fragment.pref.getFloat("capacity_added", 0F))
}

internal suspend fun ShowCurrentCapacityRow(fragment: ChargeDischargeFragment) {
    fragment.binding.currentCapacityEvneBex.visibility = View.VISIBLE
}

/** With the current capacity known, capacity is added only while plugged. */
internal suspend fun PluggedStateUpdater(fragment: ChargeDischargeFragment, plugged: Int) {
    // Both -1 (no battery intent cached) and 0 (running on battery) fall to the hide branch.
    if (plugged > 0) ShowCapacityAddedRow(fragment) else HideCapacityAddedRow(fragment)
}

internal suspend fun ShowChargeCurrentStatus(fragment: ChargeDischargeFragment) {
    fragment.binding.chargeCurrent.visibility = View.VISIBLE
}

internal suspend fun ChargingTimeDisplay(fragment: ChargeDischargeFragment) {
    fragment.binding.chargingTime.text = fragment.getString(R.string.charging_time_figure, BatteryFiguresHelper.getTime(fragment.chargingTime.toLong()))
}

internal suspend fun ShowChargeCurrentRow(fragment: ChargeDischargeFragment) = ShowChargeCurrentStatus(fragment)

/** Out of charge, the count starts again for the next charge. */
internal suspend fun ChargeTimeRefresher(fragment: ChargeDischargeFragment) {
    // Zeroing comes before the display, so the row reads zero time on every pass whose status is
    // not charging.
    fragment.chargingTime = 0
    ChargingTimeDisplay(fragment)
}

internal suspend fun HideChargeCurrentRow(fragment: ChargeDischargeFragment) {
    fragment.binding.chargeCurrent.visibility = View.GONE
}

/** With the status unknown, both the charge and the discharge figures show as they stand. */
internal suspend fun ChargeDischargeInfoLoader(fragment: ChargeDischargeFragment) {
    ChargingTimeDisplay(fragment)
    fragment.CalendarLoadCoroutine()
}

internal suspend fun ShowFastChargeRow(fragment: ChargeDischargeFragment) {
    fragment.binding.fastCharge.visibility = View.VISIBLE
}

/** While charging or full, the capacity added also gives the share of the battery it came to. */
internal suspend fun CapacityLabelUpdater(fragment: ChargeDischargeFragment) {
    fragment.binding.capacityAddedEvneBex.text = fragment.getString(
        R.string.capacity_added_percent_figure, fragment.pref.getFloat("capacity_added", 0F), fragment.pref.getInt("percent_added", 0)
    )
}
