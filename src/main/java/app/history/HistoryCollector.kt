/*
 * Enriches each emitted list of battery events using each event's predecessor: the time since it,
 * the level change, and a final level taken from it. The result replaces the view model's history
 * list and is then emitted to the active-history flow.
 */
package app.history

import com.bramedor.batterymonitor.HistoryViewModel
import com.bramedor.batterymonitor.databases.BatteryEvent
import com.bramedor.batterymonitor.databases.EventType
import kotlinx.coroutines.flow.FlowCollector

// mode 0: all events, mode 1: events for one date; both are handled alike
internal class HistoryCollector(
    private val viewModel: HistoryViewModel,
    private val mode: Int
) : FlowCollector<List<BatteryEvent>> {
    override suspend fun emit(value: List<BatteryEvent>) {
        val events = value

        val enrichedEvents = events.mapIndexed { index, event ->
            val previousEvent = if (index > 0) events[index - 1] else null
            // The first event has no predecessor, so its duration, level difference and final
            // level are null; timestamps 100 then 160 give the second event a duration of 60.
            val duration = previousEvent?.let { event.timestamp - it.timestamp }
            val levelChange = previousEvent?.let {
                when (event.eventType) {
                    // Plug: this initial level minus the previous final level, so 80 after 35
                    // gives 45; either level being null throws.
                    EventType.PLUG -> event.initialBatteryLevel!! - it.finalBatteryLevel!!
                    // Unplug: this final level minus the previous initial level, so 60 after 90
                    // gives -30.
                    EventType.UNPLUG -> -(it.initialBatteryLevel!! - event.finalBatteryLevel!!)
                }
            }

            event.copy(
                duration = duration,
                levelDifference = levelChange,
                initialBatteryLevel = event.initialBatteryLevel,
                // Previous event's final level before a plug, its initial level otherwise
                finalBatteryLevel = previousEvent?.let {
                    if (event.eventType == EventType.PLUG) previousEvent.finalBatteryLevel
                    else previousEvent.initialBatteryLevel
                },
                voltage = event.voltage,
                maxVoltage = event.maxVoltage,
                averageVoltage = event.averageVoltage,
                minVoltage = event.minVoltage,
                temperature = event.temperature,
                maxTemperature = event.maxTemperature,
                averageTemperature = event.averageTemperature,
                minTemperature = event.minTemperature
            )
        }

        // The held list is set before emitting, so it already matches when flow collectors receive
        // the list.
        viewModel._historyList.value = enrichedEvents
        viewModel._activeHistoryList.emit(enrichedEvents)
    }
}
