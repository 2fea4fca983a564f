package app.tasks2

import com.bramedor.batterymonitor.R
import com.bramedor.batterymonitor.services.BatteryMonitorService

/*
    Updates fast charge flag in preferences.

    - If fast charge not already flagged, checks turbo or fast charge status.
    - If turbo or fast charge is reported, sets preference flag.
 */
class FastChargeFlagUpdater(
    private val service: BatteryMonitorService
) {
    /**
     * When the key is unset, the default comes from a resource.
     */
    operator fun invoke() {
        // Update is_fast_charge flag if it's not already true
        if (!service.pref.getBoolean(
                "is_fast_charge",
                service.resources.getBoolean(R.bool.is_fast_charge)
            )
        ) {
            // Set flag if turbo or fast charge is reported
            if (service.isTurboCharge(service) || service.isFastCharge(service)) {
                // The flag is only ever set to true here, so once it is stored, later calls skip
                // the charge checks. apply() writes asynchronously.
                service.pref.edit().putBoolean("is_fast_charge", true).apply()
            }
        }
    }
}
