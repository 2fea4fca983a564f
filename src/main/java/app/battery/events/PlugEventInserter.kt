/*
 * Builds and stores a PLUG battery event. It first samples the current level, power source, charge
 * type, temperature and voltage, with their extremes, from the running BatteryMonitorService. It
 * then reads the last stored event through the DAO, links the new row to it by duration and level
 * change, and inserts it. With no service instance the level falls back to 0 and the other
 * readings to null.
 */
package app.battery.events

import android.content.Context

import com.bramedor.batterymonitor.databases.BatteryEvent
import com.bramedor.batterymonitor.databases.EventType
import com.bramedor.batterymonitor.interfaces.BatteryEventDao
import com.bramedor.batterymonitor.interfaces.BatteryInfoInterface
import com.bramedor.batterymonitor.services.BatteryMonitorService

class PlugEventInserter(
    private val dao: BatteryEventDao,
    private val context: Context
) {
    /** Takes its readings before its first suspension, so on the caller's thread at the plug itself. */
    suspend fun insert() {
        // Captured before any reading and used as the event's session key, so it can be slightly
        // earlier than timestamp, which is taken after the DAO lookup.
        val oldTimestamp = System.currentTimeMillis()
        val initialBatteryLevel = BatteryMonitorService.instance?.getBatteryLevel(context) ?: 0
        val sourceOfPower = BatteryMonitorService.instance?.getSourceOfPower(
            context,
            BatteryMonitorService.instance?.sourceOfPower ?: -1
        )
        val fastCharge = BatteryMonitorService.instance?.getFastCharge(context)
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

        // Last stored row, or null on an empty table; the level carry-over and the linking below
        // both depend on it.
        val previousEvent = dao.getLastEvent()
        val newEvent = BatteryEvent(
            eventType = EventType.PLUG,
            timestamp = System.currentTimeMillis(),
            initialBatteryLevel = initialBatteryLevel,
            finalBatteryLevel = if (previousEvent?.eventType == EventType.UNPLUG) previousEvent.initialBatteryLevel else 0,
            session = oldTimestamp,
            sourceOfPower = sourceOfPower,
            fastCharge = fastCharge,
            voltage = voltage,
            maxVoltage = highestVoltage,
            minVoltage = lowestVoltage,
            temperature = temperatureInCelsius,
            maxTemperature = highestTemperature,
            minTemperature = lowestTemperature
        )

        if (previousEvent != null) {
            newEvent.apply {
                // Time since the previous event in milliseconds, for example 10000 minus 4000
                // gives 6000.
                duration = timestamp - previousEvent.timestamp
                // Throws if the previous event has no finalBatteryLevel; plugging in at 80 after a
                // stored final level of 75 gives 5.
                levelDifference = initialBatteryLevel - previousEvent.finalBatteryLevel!!
                previousLevelStart =
                    if (previousEvent.eventType == EventType.UNPLUG) previousEvent.initialBatteryLevel else previousEvent.initialBatteryLevel
            }
        } else {
            newEvent.previousLevelStart = null
        }
        dao.insert(newEvent)
    }

}
