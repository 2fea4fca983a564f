/*
 * Shows a list of History records in a RecyclerView, one row per record, with its date as given
 * and its residual capacity and wear formatted through string resources. The constructor supplies
 * the first list. update replaces the whole list with a fresh read of HistoryDB and redraws every
 * row. The companion keeps the most recently built adapter so other code can reach it to call
 * update.
 */
package com.bramedor.batterymonitor.unused

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bramedor.batterymonitor.R
import com.bramedor.batterymonitor.databinding.HistoryRecyclerListItemBinding

/** The rows of the old wear history: date, residual capacity and wear. */
class OldHistoryAdapter(private var historyList: List<History>) :
    RecyclerView.Adapter<OldHistoryAdapter.ViewHolder>() {

    /**
     * Every construction overwrites instance, so it always points at the newest adapter.
     */
    init {
        instance = this
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(HistoryRecyclerListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val history = historyList[position]
        val context = holder.binding.root.context
        holder.binding.historyDate.text = history.date
        holder.binding.historyResidualCapacity.text = context.getString(R.string.residual_capacity_figure, history.residualCapacity)
        holder.binding.historyBatteryWear.text = context.getString(R.string.battery_wear_figure, history.batteryWear)
    }

    override fun getItemCount() = historyList.size

    @SuppressLint("NotifyDataSetChanged")
    fun update(context: Context) {
        // use closes the database once readDB returns, and also when it throws.
        historyList = HistoryDB(context).use { it.readDB() }
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: HistoryRecyclerListItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        var instance: OldHistoryAdapter? = null
    }
}
