/*
 * Invoking this object makes the service run onNotifyBatteryFullyCharged, with itself as the
 * argument.
 */
package app.tasks2

import com.bramedor.batterymonitor.services.BatteryMonitorService

class FullChargeNotifier(
    private val service: BatteryMonitorService
) {
    operator fun invoke() {
        service.onNotifyBatteryFullyCharged(service)
    }
}
