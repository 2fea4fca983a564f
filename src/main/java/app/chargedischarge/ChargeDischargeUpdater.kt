/*
 * Runs the refresh loop of the charge/discharge screen. Each pass reads the cached battery intent,
 * then calls the row helpers and the fragment's loaders, each through its own
 * withContext(Dispatchers.Main); the checks and the counting run on whatever dispatcher the caller
 * launched the loop on. The fragment carries the loop's state: isJob keeps it going, chargingTime
 * counts charging passes, and screenTime with isScreenTimeCount takes the service's screen time.
 * Each pass ends with a sleep of about a second, slightly shorter while charging.
 */
package app.chargedischarge

import android.os.BatteryManager
import android.view.View
import com.bramedor.batterymonitor.MainApp
import com.bramedor.batterymonitor.services.BatteryMonitorService
import com.bramedor.batterymonitor.unused.ChargeDischargeFragment
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun ChargeDischargeUpdater(fragment: ChargeDischargeFragment) {
    // Each pass refreshes the whole screen; clearing isJob ends the loop only after the current
    // pass.
    while (fragment.isJob) {
        // Copies screen time only while it is still null, so a service that starts later is picked
        // up.
        if (BatteryMonitorService.instance != null && fragment.screenTime == null) {
            fragment.screenTime = BatteryMonitorService.instance?.screenTime
        }

        withContext(Dispatchers.Main) { fragment.HistoryLoadCoroutine() }

        // Without a cached battery intent, status is UNKNOWN and plugged is -1, which lands in the
        // else branches below.
        val status = MainApp.batteryIntent?.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN) ?: BatteryManager.BATTERY_STATUS_UNKNOWN
        val batteryPlugged = MainApp.batteryIntent?.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) ?: -1

        withContext(Dispatchers.Main) { ChargeStatusUpdater(fragment, status, batteryPlugged) }
        withContext(Dispatchers.Main) { PowerSourceUpdater(fragment, status, batteryPlugged) }
        // CapacityUpdater writes the plain capacity-added text first, and on charging or full
        // passes CapacityLabelUpdater overwrites it further down, so this order must stay.
        withContext(Dispatchers.Main) { CapacityUpdater(fragment) }

        // A non-positive current capacity hides that row and falls back to the capacity-added row.
        if (fragment.getCurrentCapacity(fragment.requireContext()) > 0) {
            // Visibility is compared before switching to Main, so a pass with nothing to change
            // makes no extra switch.
            if (fragment.binding.currentCapacityEvneBex.visibility == View.GONE) {
                withContext(Dispatchers.Main) { ShowCurrentCapacityRow(fragment) }
            }
            // With a positive capacity, the capacity-added row follows the plugged code alone.
            withContext(Dispatchers.Main) { PluggedStateUpdater(fragment, batteryPlugged) }
        } else {
            if (fragment.binding.currentCapacityEvneBex.visibility == View.VISIBLE) {
                withContext(Dispatchers.Main) { HideCurrentCapacityRow(fragment) }
            }
            // Example: a current capacity of 0 and a stored capacity_added of 0.0 hide this row
            // too, leaving neither capacity row visible.
            if (fragment.pref.getFloat("capacity_added", 0F) > 0.0F) {
                withContext(Dispatchers.Main) { ShowCapacityAddedRow(fragment) }
            } else {
                withContext(Dispatchers.Main) { HideCapacityAddedRow(fragment) }
            }
        }

        when (status) {
            BatteryManager.BATTERY_STATUS_CHARGING -> {
                // getSourceOfPower returning "N/A" stops the count, so charging passes without a
                // known source leave chargingTime unchanged.
                if (BatteryMonitorService.instance != null && fragment.getSourceOfPower(fragment.requireContext(), batteryPlugged) != "N/A") {
                    // One increment per loop pass, counted only while the service runs and a power
                    // source is reported.
                    fragment.chargingTime += 1
                }
                if (fragment.binding.chargeCurrent.visibility == View.GONE) {
                    withContext(Dispatchers.Main) { ShowChargeCurrentStatus(fragment) }
                }
                // Example: 60 counted charging passes add 60 to chargingTime, which takes at least
                // about 57 s at 0.945 s of sleep per pass.
                withContext(Dispatchers.Main) { ChargingTimeDisplay(fragment) }
            }
            BatteryManager.BATTERY_STATUS_DISCHARGING, BatteryManager.BATTERY_STATUS_NOT_CHARGING, BatteryManager.BATTERY_STATUS_FULL -> {
                if (fragment.binding.chargeCurrent.visibility == View.GONE) {
                    withContext(Dispatchers.Main) { ShowChargeCurrentRow(fragment) }
                }
                // Every discharging, not-charging or full pass sets chargingTime back to 0 and
                // redraws it, so a charge that stops and resumes counts from zero.
                withContext(Dispatchers.Main) { ChargeTimeRefresher(fragment) }
            }
            else -> {
                if (fragment.binding.chargeCurrent.visibility == View.VISIBLE) {
                    // Any other status, such as UNKNOWN when no intent is cached, hides the
                    // charge-current row.
                    withContext(Dispatchers.Main) { HideChargeCurrentRow(fragment) }
                }
            }
        }

        // FULL and CHARGING load nothing here; their fast-charge rows are handled in the next
        // block.
        when (status) {
            // The else branch reaches CalendarLoadCoroutine too, through
            // ChargeDischargeInfoLoader, which first redraws the charging time.
            BatteryManager.BATTERY_STATUS_DISCHARGING, BatteryManager.BATTERY_STATUS_NOT_CHARGING -> withContext(Dispatchers.Main) { fragment.CalendarLoadCoroutine() }
            // fast charge rows are handled below
            BatteryManager.BATTERY_STATUS_FULL, BatteryManager.BATTERY_STATUS_CHARGING -> Unit
            else -> withContext(Dispatchers.Main) { ChargeDischargeInfoLoader(fragment) }
        }

        // Example: a FULL pass has just reset chargingTime above; here it shows the fast-charge
        // row and the label with percent_added, then runs fastChargeObserver.
        if (status == BatteryManager.BATTERY_STATUS_FULL || status == BatteryManager.BATTERY_STATUS_CHARGING) {
            if (fragment.binding.fastCharge.visibility == View.GONE) {
                withContext(Dispatchers.Main) { ShowFastChargeRow(fragment) }
            }
            withContext(Dispatchers.Main) {
                CapacityLabelUpdater(fragment)
            }
            withContext(Dispatchers.Main) { fragment.fastChargeObserver() }
        }

        // The limit is read on the calling dispatcher; only the observer runs on Main.
        val chargingCurrentLimit = fragment.getChargingCurrentLimit(fragment.requireContext())
        withContext(Dispatchers.Main) {
            fragment.chargingCurrentObserver(chargingCurrentLimit)
        }

        // Charging passes take the else branch and never reach the screen-time snapshot below.
        if (status != BatteryManager.BATTERY_STATUS_CHARGING) {
            // A 1.01 s sleep for every status other than charging.
            delay(1.01.toDuration(DurationUnit.SECONDS))

            // The flag makes this a one-time snapshot of the service's screen time for this
            // fragment.
            if (BatteryMonitorService.instance != null && !fragment.isScreenTimeCount) {
                fragment.isScreenTimeCount = true
                fragment.screenTime = BatteryMonitorService.instance?.screenTime
            }
        } else {
            // Charging passes sleep 0.945 s when current capacity is positive, else 0.951 s.
            delay((if (fragment.getCurrentCapacity(fragment.requireContext()) > 0) 0.945 else 0.951).toDuration(DurationUnit.SECONDS))
        }
    }
}
