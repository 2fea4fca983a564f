/*
 * Feeds each emitted list of one date's battery events into the view model's history through a
 * HistoryCollector.
 */
package app.history

import com.bramedor.batterymonitor.HistoryViewModel
import java.time.LocalDate

suspend fun collectEventsForDateCoroutine(
    viewModel: HistoryViewModel,
    date: LocalDate
) {
    val eventsForDate = viewModel.batteryRepository.getBatteryEventsForDate(date)
    eventsForDate.collect(HistoryCollector(viewModel, 1))
}
