/*
 * Refreshes the overlay while the overlay setting is enabled, and otherwise stops the overlay
 * service itself.
 */
package app.tasks2

import com.bramedor.batterymonitor.helpers.ServiceHelper
import com.bramedor.batterymonitor.interfaces.OverlayInterface
import com.bramedor.batterymonitor.services.OverlayService

class OverlayUpdater(private val service: OverlayService) {
    fun run() {
        // The setting is checked on every call, so turning it off takes effect on the next run.
        if (OverlayInterface.isEnabledOverlay(service)) {
            service.onUpdateOverlay(service)
        } else {
            ServiceHelper.stopService(service, OverlayService::class.java)
        }
    }
}
