/*
 * Tells DiffUtil how two snapshots of battery events differ: rows match by id, and a matched row
 * is redrawn only when the two events are not equal as a whole.
 */
package com.bramedor.batterymonitor.utilities

import androidx.recyclerview.widget.DiffUtil
import com.bramedor.batterymonitor.databases.BatteryEvent

/** The same row when the id is the same; unchanged when the whole event is equal. */
class HistoryDiffCallback(
    private val oldList: List<BatteryEvent>,
    private val newList: List<BatteryEvent>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size
    /**
     * DiffUtil asks this first, and only pairs that pass it reach areContentsTheSame.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].id == newList[newItemPosition].id
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
