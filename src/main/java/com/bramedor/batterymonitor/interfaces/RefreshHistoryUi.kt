/*
 * Refreshes the main screens after a change. It can show the record-added toast first. Then, if
 * MainActivity has a live instance, it swaps each no-premium fragment for its full one, resets
 * toolbar menu items and switches HistoryFragment between its empty and list layouts. Whether
 * history has records is read once, and that one value drives both the menu and the layouts.
 */
package com.bramedor.batterymonitor.interfaces

import android.content.Context
import android.view.View
import android.widget.Toast

import com.bramedor.batterymonitor.R
import com.bramedor.batterymonitor.activities.MainActivity
import com.bramedor.batterymonitor.fragments.CalendarHistoryFragment
import com.bramedor.batterymonitor.fragments.CalendarHistoryNoPremiumFragment
import com.bramedor.batterymonitor.fragments.ChartFragment
import com.bramedor.batterymonitor.fragments.ChartNoPremiumFragment
import com.bramedor.batterymonitor.fragments.HistoryFragment
import com.bramedor.batterymonitor.fragments.RecommendationsFragment
import com.bramedor.batterymonitor.fragments.RecommendationsNoPremiumFragment
import com.bramedor.batterymonitor.helpers.HistoryHelper

suspend fun RefreshHistoryUi(showToast: Boolean, context: Context): MainActivity? {
    if (showToast) {
        Toast.makeText(context, R.string.addedRecord, Toast.LENGTH_LONG).show()
    }

    val instance = MainActivity.instance
    val historyFragment = HistoryFragment.instance
    val isHistoryNotEmpty = HistoryHelper.isHistoryNotEmpty(context)

    if (instance != null) {
        // Premium is now active: swap the locked screens for the full ones
        if (instance.fragment is RecommendationsNoPremiumFragment) {
            with(instance) { instance.loadFragment(RecommendationsFragment()) }
        }
        if (instance.fragment is ChartNoPremiumFragment) {
            with(instance) { instance.loadFragment(ChartFragment()) }
        }
        if (instance.fragment is CalendarHistoryNoPremiumFragment) {
            with(instance) { instance.loadFragment(CalendarHistoryFragment()) }
        }

        // Clear-history and history help are always hidden here, while calendar help shows only
        // when records exist.
        val menu = instance.toolbar.menu
        if (menu != null) {
            menu.findItem(R.id.menu_clear_history)?.isVisible = false
            menu.findItem(R.id.menu_history_help)?.isVisible = false
            menu.findItem(R.id.menu_calendar_history_help)?.isVisible = isHistoryNotEmpty
        }

        // Skipped when HistoryFragment has no instance or its binding is null.
        if (historyFragment != null) {
            val binding = historyFragment.binding
            if (binding != null) {
                // With records, both empty views are GONE, the list and refresh are VISIBLE and
                // the text is null; with none, it is the reverse and the emptyHistory text is
                // shown.
                binding.refreshEmptyHistory.visibility = if (isHistoryNotEmpty) View.GONE else View.VISIBLE
                binding.emptyHistoryLayout.visibility = if (isHistoryNotEmpty) View.GONE else View.VISIBLE
                binding.historyRecyclerView.visibility = if (isHistoryNotEmpty) View.VISIBLE else View.GONE
                binding.refreshHistory.visibility = if (isHistoryNotEmpty) View.VISIBLE else View.GONE
                binding.emptyHistoryText.text = if (isHistoryNotEmpty) null else context.resources?.getText(R.string.emptyHistory)
            }
        }
    }

    // Null when MainActivity has no instance, in which case only the toast, if asked for, took
    // effect.
    return instance
}
