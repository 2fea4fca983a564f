/*
 * Has the monitor service send its battery-discharged notification, passing the service itself.
 */
package app.tasks2

import com.bramedor.batterymonitor.services.BatteryMonitorService

class BatteryDischargedNotifier(private val service: BatteryMonitorService) {
    fun run() {
        service.onNotifyBatteryDischarged(service)
    }
}
