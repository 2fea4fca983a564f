/*
 * Feeds each emitted list of all battery events into the view model's history through a
 * HistoryCollector.
 */
package app.history

import com.bramedor.batterymonitor.HistoryViewModel

suspend fun collectAllEventsCoroutine(viewModel: HistoryViewModel) {
    val all = viewModel.batteryRepository.allBatteryEvents
    all.collect(HistoryCollector(viewModel, 0))
}
