/*
 * One call refreshes the service notification and then suspends for 1.495 seconds, so repeated
 * calls are spaced by that pause.
 */
package app.tasks2

import com.bramedor.batterymonitor.services.BatteryMonitorService
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

class NotificationRefreshLoop(private val service: BatteryMonitorService) {
    suspend fun run() {
        service.updateServiceNotification()
        delay(1.495.seconds)
    }
}
