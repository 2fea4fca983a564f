/*
 * Forwards the given temperature, together with the service itself, to the service's
 * overheat/overcool notification handler.
 */
package app.tasks2

import com.bramedor.batterymonitor.services.BatteryMonitorService

class OverheatNotifier(private val service: BatteryMonitorService, private val temperature: Double) {
    fun run() {
        service.onNotifyOverheatOvercool(service, temperature)
    }
}
