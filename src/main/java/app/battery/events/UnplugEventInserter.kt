/*
 * Builds and stores an UNPLUG battery event from the current temperature and voltage readings of
 * BatteryMonitorService and from the last stored event. The new row starts at the previous event's
 * final level, keeps its session, and has no power source or charge type. With no service instance
 * the final level falls back to 0.
 */
package app.battery.events

import android.content.Context

import com.bramedor.batterymonitor.databases.BatteryEvent
import com.bramedor.batterymonitor.databases.EventType
import com.bramedor.batterymonitor.interfaces.BatteryEventDao
import com.bramedor.batterymonitor.interfaces.BatteryInfoInterface
import com.bramedor.batterymonitor.services.BatteryMonitorService

class UnplugEventInserter(
    private val dao: BatteryEventDao,
    private val context: Context
) {

    /** Takes its readings before its first suspension, as [PlugEventInserter.insert]. */
    suspend fun insert() {
        val finalBatteryLevel = BatteryMonitorService.instance?.getBatteryLevel(context) ?: 0
        val temperatureInCelsius =
            BatteryMonitorService.instance?.getTemperatureInCelsius(context)
        val highestTemperature =
            BatteryMonitorService.instance?.getMaximumTemperature(
                context,
                BatteryInfoInterface.maximumTemperature
            )
        val lowestTemperature =
            BatteryMonitorService.instance?.getMinimumTemperature(
                context,
                BatteryInfoInterface.minimumTemperature
            )
        val voltage = BatteryMonitorService.instance?.getVoltage(context)
        val highestVoltage =
            BatteryMonitorService.instance?.getMaximumVoltage(
                context,
                BatteryInfoInterface.maximumVoltage
            )
        val lowestVoltage =
            BatteryMonitorService.instance?.getMinimumVoltage(
                context,
                BatteryInfoInterface.minimumVoltage
            )

        // Read after all sensor samples; null on an empty table.
        val previousEvent = dao.getLastEvent()
        val newEvent = BatteryEvent(
            eventType = EventType.UNPLUG,
            timestamp = System.currentTimeMillis(),
            initialBatteryLevel = previousEvent?.finalBatteryLevel ?: 0,
            finalBatteryLevel = finalBatteryLevel,
            session = previousEvent?.session ?: System.currentTimeMillis(),
            sourceOfPower = null,
            fastCharge = null,
            voltage = voltage,
            maxVoltage = highestVoltage,
            minVoltage = lowestVoltage,
            temperature = temperatureInCelsius,
            maxTemperature = highestTemperature,
            minTemperature = lowestTemperature
        )

        if (previousEvent != null) {
            newEvent.apply {
                // Milliseconds since the previous event.
                duration = timestamp - previousEvent.timestamp
                // Throws if the previous event has no initialBatteryLevel; plugged in at 40 and
                // unplugged at 90 gives -50.
                levelDifference = previousEvent.initialBatteryLevel!! - finalBatteryLevel
                previousLevelStart = previousEvent.initialBatteryLevel
            }
        }

        dao.insert(newEvent)
    }

}
