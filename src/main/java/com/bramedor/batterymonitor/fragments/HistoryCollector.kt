package com.bramedor.batterymonitor.fragments

import com.bramedor.batterymonitor.databases.BatteryEvent
import kotlinx.coroutines.flow.FlowCollector

/** Shows each list of the view model's active history in the calendar history screen. */
internal class HistoryCollector(private val fragment: CalendarHistoryFragment) : FlowCollector<List<BatteryEvent>> {
    override suspend fun emit(value: List<BatteryEvent>) = fragment.onHistoryDataChanged(value)
}
