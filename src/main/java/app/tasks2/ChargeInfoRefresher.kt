package app.tasks2

import com.bramedor.batterymonitor.fragments.RecommendationsFragment
import com.bramedor.batterymonitor.services.BatteryMonitorService
import com.bramedor.batterymonitor.unused.LastChargeFragment

/*
    Refreshes UI and notifications with charge info.

    - Updates last charge UI
    - Regenerates recommendations
    - Pushes fresh service notification
 */
class ChargeInfoRefresher(
    private val service: BatteryMonitorService
) {
    /**
     * Each fragment step is skipped when that fragment has no live instance; the notification
     * update always runs.
     */
    operator fun invoke() {
        // Update last charge info UI
        LastChargeFragment.instance?.lastCharge()

        // Rebuild recommendations list
        RecommendationsFragment.instance?.generateAndDisplayRecommendations()

        // Refresh service notification with updated data
        service.updateServiceNotification(true)
    }
}
