/*
 * Keeps the old wear history in HistoryDB; each call opens the database, runs one operation and
 * closes it through use. addHistory stores a residual capacity with its wear until the cap is
 * reached. The delete dialog's positive button empties the table and refreshes OldHistoryAdapter
 * if one exists.
 */
package com.bramedor.batterymonitor.helpers

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import androidx.preference.PreferenceManager
import com.bramedor.batterymonitor.unused.HistoryDB
import com.bramedor.batterymonitor.unused.OldHistoryAdapter

/** The old wear history (History.db): at most [HISTORY_COUNT_MAX] entries. */
object HistoryHelper {

    const val HISTORY_COUNT_MAX = 16L

    /**
     * The database is opened and closed on each call, so isHistoryMax and the other checks each
     * cost a query.
     */
    fun getHistoryCount(context: Context): Long = HistoryDB(context).use { it.getCount() }

    fun isHistoryEmpty(context: Context) = getHistoryCount(context) == 0L

    fun isHistoryNotEmpty(context: Context) = !isHistoryEmpty(context)

    fun isHistoryMax(context: Context) = getHistoryCount(context) >= HISTORY_COUNT_MAX

    /** The wear in % that [residualCapacity] shows against [designCapacity], or null while no design capacity is set. */
    fun getWear(residualCapacity: Int, designCapacity: Int): Double? =
        if (designCapacity > 0) 100.0 - residualCapacity * 100.0 / designCapacity else null

    /** Stores the residual capacity measured on [date], with the wear against the design capacity. */
    fun addHistory(context: Context, date: String, residualCapacity: Int) {
        // Once 16 entries exist, new measurements are dropped; older entries are never replaced.
        if (isHistoryMax(context)) return
        val designCapacity = PreferenceManager.getDefaultSharedPreferences(context).getInt("design_capacity", 0)
        // With no design capacity the wear is stored as 0.0; otherwise residual 3600 against
        // design 4000, for example, gives 100 − 90 = 10.0.
        val wear = getWear(residualCapacity, designCapacity) ?: 0.0
        HistoryDB(context).use { it.insertData(date, residualCapacity, wear) }
    }

    /** The clear-history dialog: its positive button deletes every entry. */
    @JvmStatic
    fun onDeleteHistoryDialogClick(dialog: DialogInterface, which: Int) {
        // The negative and neutral buttons leave the history untouched.
        if (which != DialogInterface.BUTTON_POSITIVE) return
        // The cast throws ClassCastException unless the interface passed in is a Dialog.
        val context = (dialog as Dialog).context
        HistoryDB(context).use { it.clear() }
        // The list is refreshed only if an adapter instance exists.
        OldHistoryAdapter.instance?.update(context)
    }
}
