/*
 * Polls once a second and adds one to the service's screenTime while the battery is discharging or
 * not charging, no power is connected, and any display is on.
 */
package app.tasks2

import android.content.Context
import android.hardware.display.DisplayManager
import android.os.BatteryManager
import android.view.Display
import com.bramedor.batterymonitor.MainApp
import com.bramedor.batterymonitor.services.BatteryMonitorService
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

class ScreenTimeLoop(private val service: BatteryMonitorService) {
    // Counts seconds with a display on while the device runs on battery
    suspend fun run() {
        // Toggling means a second call while a loop runs clears the flag and returns at once, and
        // the running loop then exits after its current delay.
        service.isScreenTimeJob = !service.isScreenTimeJob
        while (service.isScreenTimeJob && !service.isStopService()) {
            // With no cached battery intent the status is null, so that tick counts nothing.
            val batteryStatus: Int? = MainApp.batteryIntent?.getIntExtra(
                BatteryManager.EXTRA_STATUS,
                BatteryManager.BATTERY_STATUS_UNKNOWN
            )
            val isDischarging = batteryStatus == BatteryManager.BATTERY_STATUS_DISCHARGING ||
                    batteryStatus == BatteryManager.BATTERY_STATUS_NOT_CHARGING
            val onBattery =
                isDischarging && !MainApp.isPowerConnected()
            if (onBattery) {
                val dm = service.getSystemService(Context.DISPLAY_SERVICE) as? DisplayManager
                if (dm?.displays?.any { it.state == Display.STATE_ON } == true) {
                    service.screenTime++
                }
            }
            delay(1.seconds)
        }
    }
}
