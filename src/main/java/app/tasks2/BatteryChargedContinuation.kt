/*
 * Invoking this object calls batteryCharged on the held service and returns its result.
 */
package app.tasks2

import com.bramedor.batterymonitor.services.BatteryMonitorService

class BatteryChargedContinuation(
    private val service: BatteryMonitorService
) {
    suspend operator fun invoke() = service.batteryCharged()
}
