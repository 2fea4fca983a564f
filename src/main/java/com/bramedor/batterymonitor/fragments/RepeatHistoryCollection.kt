/*
 * Collects the view model's active history list into a HistoryCollector only while the fragment's
 * view is at least STARTED, and starts collecting again each time it returns to STARTED.
 */
package com.bramedor.batterymonitor.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun repeatHistoryCollection(context: CalendarHistoryFragment) {
    context.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        context.viewModel.activeHistoryList.collect(HistoryCollector(context))
    }
}
