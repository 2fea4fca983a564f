/*
 * Deletes a battery event from the repository and removes it from the shown history. It keeps one
 * entry expanded, then republishes the list to both list holders and the active-history flow.
 */
package app.history

import com.bramedor.batterymonitor.HistoryViewModel
import com.bramedor.batterymonitor.databases.BatteryEvent

suspend fun deleteEventCoroutine(
    viewModel: HistoryViewModel,
    event: BatteryEvent
) {
    // Delete from repository
    viewModel.batteryRepository.deleteBatteryEvent(event)

    // A null history list counts as empty, so the removal below changes nothing.
    val currentList = viewModel.historyList.value?.toMutableList() ?: mutableListOf()
    currentList.remove(event)

    // Expand the first event when none is expanded
    if (currentList.isNotEmpty() && currentList.none { it.isExpanded }) {
        currentList[0] = currentList[0].copy(isExpanded = true)
    }

    viewModel._historyList.value = currentList
    viewModel._updatedHistoryList.value = currentList

    // Emit to flow
    viewModel._activeHistoryList.emit(currentList)
}
