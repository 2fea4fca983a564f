/*
 * Shows plug and unplug battery events as expandable rows in a RecyclerView and keeps at most one
 * row expanded through toggles and list refreshes. Each bind fills a row from its BatteryEvent: a
 * title with the time, an icon, the duration, the level change and the starting levels. Plug
 * events also get power source and fast charge text. Text is styled from shared preferences. The
 * rows live in historyList: updateData diffs a reversed copy of incoming data against it and
 * carries the expanded flag over by position, while updateHistoryList swaps it in whole. Deletion
 * goes through a dialog that hands the event to the onDelete callback.
 */
package com.bramedor.batterymonitor.adapters

import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bramedor.batterymonitor.fragments.MultiDialogClickListener
import com.bramedor.batterymonitor.R
import com.bramedor.batterymonitor.databases.BatteryEvent
import com.bramedor.batterymonitor.databases.EventType
import com.bramedor.batterymonitor.databinding.ItemHistoryBinding
import com.bramedor.batterymonitor.helpers.TextAppearanceHelper
import com.bramedor.batterymonitor.interfaces.BatteryInfoInterface
import com.bramedor.batterymonitor.interfaces.PremiumInterface
import com.bramedor.batterymonitor.utilities.HistoryDiffCallback
import com.yandex.div.core.view2.divs.g_2
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

class HistoryAdapter(
    private val context: Context,
    private val onDelete: (BatteryEvent) -> Unit
) : RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>(), PremiumInterface, BatteryInfoInterface {

    /**
     * Assigned in onCreateViewHolder. RecyclerView creates a holder before binding it, so the
     * style reads in onBindViewHolder find it set.
     */
    private lateinit var pref: SharedPreferences
    /**
     * The expanded state is kept inside the stored events as their isExpanded flag, so replacing
     * this list also replaces which row is open.
     */
    private var historyList = CopyOnWriteArrayList<BatteryEvent>()
    /**
     * Holds only the most recently inflated row; onBindViewHolder uses holder.binding instead,
     * since each holder owns its own views.
     */
    private lateinit var binding: ItemHistoryBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        binding = ItemHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Fetched again for every new holder, from the parent's context rather than the
        // constructor's.
        pref = PreferenceManager.getDefaultSharedPreferences(parent.context)
        return HistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        // Styling is reapplied on each bind, so a preference change shows up on rows as they are
        // rebound.
        updateTextAppearanceForTitle(holder)
        updateTextAppearance(holder)

        val batteryEvent = historyList[position]
        val binding = holder.binding

        // A new formatter is built per bind. Only the time of day is kept, so events on different
        // days with the same clock time read alike.
        val time = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(batteryEvent.timestamp)
        val eventType = if (batteryEvent.eventType == EventType.PLUG) {
            context.getString(R.string.connected)
        } else {
            context.getString(R.string.disconnected)
        }

        binding.tvTitle.text = context.getString(R.string.info_text, eventType, time)

        // Set icon based on event type
        val iconRes: Int = getEventIcon(batteryEvent)
        binding.ivIndicator.setImageDrawable(
            AppCompatResources.getDrawable(context, iconRes)
        )

        // Set duration and level information
        val duration = batteryEvent.duration
        val finalDischarge = batteryEvent.levelDifference

        binding.tvDuration.text = if (duration != null) {
            context.getString(R.string.duration, formatDuration(duration))
        } else {
            context.getString(R.string.no_duration)
        }

        // A session counts as complete only when both duration and levelDifference are present,
        // and then the signed change is shown; e.g. a plug event with difference 12 shows "+12%"
        // in the final charge line. Otherwise the interruption message is chosen by event type.
        binding.tvLevelDifference.text = when {
            isPluggedIn(batteryEvent) && duration != null && finalDischarge != null -> {
                context.getString(R.string.final_charge, getLevelDifferenceText(finalDischarge))
            }
            !isPluggedIn(batteryEvent) && duration != null && finalDischarge != null -> {
                context.getString(R.string.final_discharge, getLevelDifferenceText(finalDischarge))
            }
            isPluggedIn(batteryEvent) -> {
                context.getString(R.string.charge_was_interrupted)
            }
            else -> {
                context.getString(R.string.the_discharge_session_was_interrupted)
            }
        }

        // Update previous and current battery level
        binding.tvLastLevelStart.text = when {
            batteryEvent.previousLevelStart != null && isPluggedIn(batteryEvent) -> {
                context.getString(R.string.level, batteryEvent.previousLevelStart)
            }
            batteryEvent.previousLevelStart != null -> {
                context.getString(R.string.last_level, batteryEvent.previousLevelStart)
            }
            isPluggedIn(batteryEvent) -> {
                context.getString(R.string.first_charging_session)
            }
            else -> {
                context.getString(R.string.first_discharging_session)
            }
        }

        // Plug events show the level at which charging began, unplug events the level at the end.
        binding.tvLevelStart.text = if (isPluggedIn(batteryEvent)) {
            context.getString(R.string.last_level, batteryEvent.initialBatteryLevel)
        } else {
            context.getString(R.string.level, batteryEvent.finalBatteryLevel)
        }

        // Show power source info if plugged in
        val visibility = if (isPluggedIn(batteryEvent)) View.VISIBLE else View.GONE
        binding.tableRowSourcePower.visibility = visibility
        binding.tableRowFastCharging.visibility = visibility

        // Text is set only for plug events. For unplug events these table rows are hidden, so
        // stale text from a recycled holder stays out of view.
        if (isPluggedIn(batteryEvent)) {
            binding.tvSourcePower.text = batteryEvent.sourceOfPower
            binding.tvFastCharging.text = batteryEvent.fastCharge
        }

        // Handle expand/collapse UI
        binding.ivExpand.rotation = if (batteryEvent.isExpanded) 0f else 180f
        binding.bottomBlock.visibility = if (batteryEvent.isExpanded) View.VISIBLE else View.GONE

        // The click uses the row's position at the time of the tap, as rows shift without a rebind.
        binding.topBlock.setOnClickListener {
            toggleExpanded(holder.bindingAdapterPosition)
        }

        binding.root.setOnLongClickListener(g_2(1, this, eventType, time, batteryEvent))
    }

    override fun getItemCount(): Int = historyList.size

    /**
     * Replaces the list as given, in its own order and with its own expanded flags, and redraws
     * every row; unlike updateData it neither reverses nor diffs.
     */
    fun updateHistoryList(newHistoryList: List<BatteryEvent>) {
        historyList.clear()
        historyList.addAll(newHistoryList)
        notifyDataSetChanged()
    }

    /**
     * Works like an accordion: any other expanded row is collapsed before the tapped one flips, so
     * at most one stays open. Changes go into a copy that is written back only when the position
     * is valid.
     */
    private fun toggleExpanded(position: Int) {
        // Создаем копию списка для безопасной модификации
        val modifiableList = historyList.toMutableList()
        var previousExpandedPosition = -1

        // Сбрасываем флаг isExpanded у предыдущего расширенного элемента, если он не совпадает с текущим элементом
        if (modifiableList.size > 1) {
            previousExpandedPosition = modifiableList.indexOfFirst { it.isExpanded }
            if (previousExpandedPosition != -1 && previousExpandedPosition != position &&
                previousExpandedPosition < modifiableList.size) {
                modifiableList[previousExpandedPosition] = modifiableList[previousExpandedPosition].copy(isExpanded = false)
                notifyItemChanged(previousExpandedPosition)
            }
        }

        // Изменяем состояние текущего элемента
        if (position in modifiableList.indices) {
            // The event is replaced by a copy with the flag flipped, so tapping an open row closes
            // it and leaves no row open.
            modifiableList[position] = modifiableList[position].copy(isExpanded = !modifiableList[position].isExpanded)
            notifyItemChanged(position)

            // Обновляем основной список
            historyList.clear()
            historyList.addAll(modifiableList)
        }
    }

    /**
     * Stores the incoming list reversed, so index 0 holds its last element, and animates only the
     * differences. The diff is computed from a snapshot taken before the list is cleared.
     */
    fun updateData(newHistoryList: List<BatteryEvent>) {
        // Создаем обратный список для обновления
        val updatedReversedList = newHistoryList.reversed()

        // Вычисляем различия между старым и новым списком
        val diffCallback = HistoryDiffCallback(historyList.toList(), updatedReversedList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        // Находим позицию, на которой сейчас стоит расширенный элемент
        val previouslyExpandedPosition = historyList.indexOfFirst { it.isExpanded }

        // Очищаем список и добавляем элементы обновленного списка
        historyList.clear()

        // With two or more events, none flagged and nothing open before, the first row opens by
        // default; a single-event list opens nothing.
        historyList.addAll(updatedReversedList.mapIndexed { index, event ->
            when {
                // Если это первый элемент в новом списке, нет расширенных элементов и раньше ничего не было развернуто, разворачиваем его
                index == 0 && updatedReversedList.size > 1 && !updatedReversedList.any { it.isExpanded } &&
                    previouslyExpandedPosition == -1 -> event.copy(isExpanded = true)
                // Если это тот же элемент, который был развернут раньше
                index == previouslyExpandedPosition -> event.copy(isExpanded = true)
                else -> event
            }
        })

        // Применяем изменения к адаптеру
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * The Delete button passes the event to onDelete and closes the dialog; the adapter's own list
     * is left unchanged here.
     */
    private fun showEventDetailsDialog(eventType: String, time: String, batteryEvent: BatteryEvent) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Charging History")
        builder.setMessage(context.getString(R.string.info_text, eventType, time) + "\n" + context.getString(R.string.this_action_will_delete_the_event_from_the_history))
        builder.setPositiveButton("Back", MultiDialogClickListener(21))
        builder.setNegativeButton("Delete") { dialog, _ ->
            onDelete(batteryEvent)
            dialog.dismiss()
        }

        builder.create().show()
    }

    /**
     * Splits milliseconds into whole hours, minutes and seconds, dropping any remainder; e.g.
     * 3,725,000 ms gives 3725 s, which is 1 h, 2 min, 5 s. Hours are not capped at 24.
     */
    private fun formatDuration(durationInMillis: Long): String {
        val totalSeconds = durationInMillis / 1000
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        return String.format(context.getString(R.string.time), hours, minutes, seconds)
    }

    private fun getEventIcon(batteryEvent: BatteryEvent): Int {
        return if (isPluggedIn(batteryEvent)) {
            R.drawable.img_upward
        } else {
            R.drawable.img_downward
        }
    }

    /**
     * Adds a plus sign for zero and positive values only, as negatives already carry a minus: -5
     * gives "-5%", 0 gives "+0%", 7 gives "+7%".
     */
    private fun getLevelDifferenceText(finalDischarge: Int): String {
        return if (finalDischarge < 0) "$finalDischarge%" else "+$finalDischarge%"
    }

    /**
     * Any event type other than PLUG counts as an unplug throughout this adapter.
     */
    private fun isPluggedIn(batteryEvent: BatteryEvent): Boolean {
        return batteryEvent.eventType == EventType.PLUG
    }

    private fun updateTextAppearance(holder: HistoryViewHolder) {
        val context = holder.itemView.context
        val binding = holder.binding
        val vArray = arrayListOf(
            binding.tvLastLevelStart,
            binding.tvLevelDifference,
            binding.tvDuration,
            binding.tvLevelStart,
            binding.tvSourcePower,
            binding.tvFastCharging
        )

        // Preference values are read as strings and passed on unparsed; the second argument is
        // used when the key is unset.
        val textStyleValue = pref.getString("text_style", "0")
        val fontFamilyValue = pref.getString("text_font", "26")
        val textSizeValue = pref.getString("text_size", "2")

        TextAppearanceHelper.setTextAppearance(
            context,
            vArray,
            textStyleValue,
            fontFamilyValue,
            textSizeValue
        )
    }

    private fun updateTextAppearanceForTitle(holder: HistoryViewHolder) {
        val context = holder.itemView.context
        val binding = holder.binding
        val vArray = arrayListOf(
            binding.tvTitle,
            binding.lastSession,
            binding.thisSession
        )

        // Titles take font and size from the same keys as the body text but no text style.
        val fontFamilyValue = pref.getString("text_font", "26")
        val textSizeValue = pref.getString("text_size", "2")

        TextAppearanceHelper.setTextAppearanceForTitle(
            context,
            vArray,
            fontFamilyValue,
            textSizeValue
        )
    }

    class HistoryViewHolder(val binding: ItemHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /** The long press on a row: opens its event dialog and consumes the press. */
        @JvmStatic
        fun showEventDetailsDialog(adapter: HistoryAdapter, eventType: String, time: String, batteryEvent: BatteryEvent, view: View): Boolean {
            adapter.showEventDetailsDialog(eventType, time, batteryEvent)
            return true
        }

        /**
         * Closes the dialog whatever button was pressed; the button code is ignored.
         */
        @JvmStatic
        fun dismissDialog(dialog: DialogInterface, which: Int) = dialog.dismiss()
    }
}
