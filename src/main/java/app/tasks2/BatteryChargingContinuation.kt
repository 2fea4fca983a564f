/*
 * Invoking this object calls batteryCharging on the held service and returns its result.
 */
package app.tasks2

import com.bramedor.batterymonitor.services.BatteryMonitorService

class BatteryChargingContinuation(
    private val service: BatteryMonitorService
) {
    suspend operator fun invoke() = service.batteryCharging()
}
