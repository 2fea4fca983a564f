/*
 * Holds battery event history for a screen, read through a repository over the app's battery event
 * database. loadAllHistory posts the full list to historyList and also emits it on
 * activeHistoryList. loadHistory keeps a single collection job, so only the latest date's
 * collection keeps running. Deletion and per-date collection run in viewModelScope through helper
 * functions that are given this view model, so they can reach its repository and mutable holders.
 */
package com.bramedor.batterymonitor

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bramedor.batterymonitor.databases.BatteryDatabase
import com.bramedor.batterymonitor.databases.BatteryEvent
import com.bramedor.batterymonitor.utilities.BatteryRepository

import java.time.LocalDate

import app.history.collectEventsForDateCoroutine
import app.history.deleteEventCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class HistoryViewModel(application: Application) : AndroidViewModel(application) {
    internal val batteryRepository: BatteryRepository = BatteryRepository(
        BatteryDatabase.getInstance(application).batteryEventDao()
    )

    val _historyList: MutableLiveData<List<BatteryEvent>> = MutableLiveData()

    val historyList: LiveData<List<BatteryEvent>> = _historyList

    val _updatedHistoryList: MutableLiveData<List<BatteryEvent>> = MutableLiveData()

    val updatedHistoryList: LiveData<List<BatteryEvent>> = _updatedHistoryList

    /**
     * Created with no replay, so emit waits for current collectors, and a collector that
     * subscribes later misses earlier lists, unlike the LiveData holders, which keep their last
     * value.
     */
    val _activeHistoryList: MutableSharedFlow<List<BatteryEvent>> = MutableSharedFlow()

    val activeHistoryList: SharedFlow<List<BatteryEvent>> = _activeHistoryList
    /**
     * The lists are refreshed without the deleted event.
     */
    fun deleteBatteryEvent(batteryEvent: BatteryEvent) {
        viewModelScope.launch {
            deleteEventCoroutine(this@HistoryViewModel, batteryEvent)
        }
    }

    fun loadAllHistory() {
        viewModelScope.launch {
            val events = batteryRepository.getAllEvents()
            // postValue hands the list to the main thread, and if several lists are posted before
            // it runs, observers see only the last one.
            _historyList.postValue(events)
            _activeHistoryList.emit(events)
        }
    }

    /** Follows the events of [date] until another date is loaded. */
    fun loadHistory(date: LocalDate) {
        // Cancelling first stops the previous date's collection, so two dates never collect into
        // the lists at once.
        historyJob?.cancel()
        historyJob = viewModelScope.launch {
            collectEventsForDateCoroutine(this@HistoryViewModel, date)
        }
    }

    /**
     * Null until the first loadHistory call; it is cancelled along with viewModelScope when the
     * view model is cleared.
     */
    private var historyJob: Job? = null
}
