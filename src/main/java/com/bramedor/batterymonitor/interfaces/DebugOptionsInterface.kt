/*
 * Wires the debug screen's input dialogs: once a dialog is shown, its positive button reads the
 * trimmed text, tries the write, and either closes the dialog or keeps it open with an error
 * toast. The two onPositive overloads share that flow; the preference variant first checks the
 * key's presence against mustExist, while the number variant parses the text and passes it to
 * writeNumber, which picks what to store by the input's view id. putTyped turns text into one of
 * five preference types by index, and PREF_TYPES maps an existing value's class back to that
 * index.
 */
package com.bramedor.batterymonitor.interfaces

import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSpinner
import androidx.preference.PreferenceManager
import com.bramedor.batterymonitor.R
import com.bramedor.batterymonitor.databinding.ChangeScreenTimeDialogBinding
import com.bramedor.batterymonitor.helpers.HistoryHelper
import com.bramedor.batterymonitor.services.BatteryMonitorService
import com.google.android.material.textfield.TextInputEditText
import java.time.LocalDate

/**
 * The debug options' dialogs. Each wires its positive button once shown: it writes what the dialog
 * is for and closes the dialog, or leaves it open with a toast when the input does not fit (added
 * keys must be new, changed and reset ones must exist; numbers must parse).
 */
interface DebugOptionsInterface {

    object DefaultImpls {

        /** Adds the key typed in [input] with the value and type (string, int, long, float, boolean) of the other fields. */
        @JvmStatic
        fun onPreferenceInputShow(dialog: AlertDialog, input: TextInputEditText, pref: SharedPreferences, context: Context, d: DialogInterface) =
            onPositive(dialog, input, pref, context, mustExist = false) { key ->
                val value = dialog.findViewById<TextInputEditText>(R.id.addPrefValueEdit)!!.text.toString()
                // The spinner's position is the type index putTyped reads: 0 string, 1 int, 2
                // long, 3 float, 4 boolean; e.g. position 2 with "42" stores 42L.
                putTyped(pref.edit(), key, value, dialog.findViewById<AppCompatSpinner>(R.id.addPrefSpinner)!!.selectedItemPosition)
            }

        /** Gives the existing key typed in [input] the new value, in the type it has. */
        @JvmStatic
        fun onPreferenceValueShow(dialog: AlertDialog, input: TextInputEditText, pref: SharedPreferences, context: Context, d: DialogInterface) =
            onPositive(dialog, input, pref, context, mustExist = true) { key ->
                val value = dialog.findViewById<TextInputEditText>(R.id.changePrefValueEdit)!!.text.toString()
                // The existing value's class picks the type, so the new text must parse as it:
                // with an Int stored, "7" goes through putInt while "x" throws and shows the
                // toast. A class not in PREF_TYPES gives -1 and is stored as a string.
                putTyped(pref.edit(), key, value, PREF_TYPES.indexOf(pref.all[key]!!::class))
            }

        /** Removes the existing key typed in [input]. */
        @JvmStatic
        fun onPreferenceEntryShow(dialog: AlertDialog, input: TextInputEditText, pref: SharedPreferences, context: Context, d: DialogInterface) =
            onPositive(dialog, input, pref, context, mustExist = true) { pref.edit().remove(it).apply() }

        /** Whole numbers: entries added to the wear history, the design capacity, the history count for the wear. */
        @JvmStatic
        fun onTextInputShow(dialog: AlertDialog, input: TextInputEditText, context: Context, d: DialogInterface) =
            onPositive(dialog, input, context) { writeNumber(context, input.id, it.toLong()) }

        /** Decimal numbers: charge cycles to add, the nominal battery voltage. */
        @JvmStatic
        fun onTextEntryShow(dialog: AlertDialog, input: TextInputEditText, context: Context, d: DialogInterface) =
            onPositive(dialog, input, context) { writeNumber(context, input.id, it.toFloat()) }

        /** The screen time (seconds) typed in the dialog becomes the running service's. */
        @JvmStatic
        fun onChangeScreenTimeClick(binding: ChangeScreenTimeDialogBinding, dialog: DialogInterface, which: Int) {
            // Text that is not a whole number is ignored, and nothing is set while no service
            // instance exists.
            binding.changeScreenTimeEdit.text.toString().toLongOrNull()?.let { BatteryMonitorService.instance?.screenTime = it }
        }

        // The negative buttons of the debug dialogs, in the order of DebugFragment's keys.
        @JvmStatic fun onAddPrefKeyDialogCancelClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
        @JvmStatic fun onChangePrefKeyDialogCancelClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
        @JvmStatic fun onResetPrefKeyDialogCancelClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
        @JvmStatic fun onChangeScreenTimeDialogCancelClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
        @JvmStatic fun onAddCustomHistoryDialogCancelClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
        @JvmStatic fun onAddNumberOfCyclesDialogCancelClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
        @JvmStatic fun onChangeDesignCapacityDialogCancelClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
        @JvmStatic fun onChangeNominalBatteryVoltageDialogCancelClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
        @JvmStatic fun onNumberOfHistoryForBatteryWearDialogCancelClick(dialog: DialogInterface, which: Int) = dialog.dismiss()

        private fun writeNumber(context: Context, inputId: Int, number: Number) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            // An input id not listed here writes nothing, yet the write still counts as a success
            // and the dialog closes.
            when (inputId) {
                // Adds as many entries as the number, each dated today and holding the stored
                // design capacity (0 when none is stored); e.g. 3 adds three entries, while 0 or a
                // negative number adds none.
                R.id.historyCountEdit -> repeat(number.toInt()) {
                    HistoryHelper.addHistory(context, LocalDate.now().toString(), pref.getInt("design_capacity", 0))
                }
                R.id.changeDesignCapacityEdit -> pref.edit().putInt("design_capacity", number.toInt()).apply()
                R.id.number_of_history_for_battery_wear_new_edit -> pref.edit().putInt("number_of_history_for_battery_wear", number.toInt()).apply()
                // Cycles accumulate: the typed amount is added to the stored total, e.g. 12.5
                // stored plus 2.5 typed gives 15.0.
                R.id.addNumberOfCyclesEdit -> pref.edit().putFloat("number_of_cycles", pref.getFloat("number_of_cycles", 0f) + number.toFloat()).apply()
                R.id.changeNominalBatteryVoltageEdit -> pref.edit().putFloat("nominal_battery_voltage", number.toFloat()).apply()
            }
        }

        /**
         * The list's order is the type code putTyped reads, so the two must change together.
         */
        private val PREF_TYPES = listOf(String::class, Int::class, Long::class, Float::class, Boolean::class)

        private fun putTyped(editor: SharedPreferences.Editor, key: String, value: String, type: Int) {
            when (type) {
                1 -> editor.putInt(key, value.toInt())
                2 -> editor.putLong(key, value.toLong())
                3 -> editor.putFloat(key, value.toFloat())
                // Only exactly "true" or "false" parse; any other text throws, which keeps the
                // dialog open.
                4 -> editor.putBoolean(key, value.toBooleanStrict())
                else -> editor.putString(key, value)
            }
            // When the parse above throws, this line is never reached, so bad text writes nothing.
            editor.apply()
        }

        private fun onPositive(dialog: AlertDialog, input: TextInputEditText, pref: SharedPreferences, context: Context,
                               mustExist: Boolean, write: (String) -> Unit) =
            onPositive(dialog, input, context) { if (pref.contains(it) == mustExist) write(it) else error(it) }

        private fun onPositive(dialog: AlertDialog, input: TextInputEditText, context: Context, write: (String) -> Unit) {
            // Set after the dialog is shown because the button exists only then, and it replaces
            // the default listener, which would close the dialog even on bad input.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                val key = input.text.toString().trim()
                // Any exception from write, such as the NumberFormatException from "12a".toLong(),
                // makes the input not fit; an empty or blank key never reaches write.
                val fits = key.isNotEmpty() && runCatching { write(key) }.isSuccess
                if (fits) dialog.dismiss()
                else Toast.makeText(context, context.getString(R.string.debug_input_error, key), Toast.LENGTH_LONG).show()
            }
        }
    }
}
