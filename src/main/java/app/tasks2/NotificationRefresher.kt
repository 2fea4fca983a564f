/*
 * Triggers a single refresh of the service notification, with no pause afterwards.
 */
package app.tasks2

import com.bramedor.batterymonitor.services.BatteryMonitorService

class NotificationRefresher(private val service: BatteryMonitorService) {
    fun run() {
        service.updateServiceNotification()
    }
}
