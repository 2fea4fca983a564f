package com.bramedor.batterymonitor.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import com.bramedor.batterymonitor.R
import com.bramedor.batterymonitor.databinding.AddCustomHistoryDialogBinding
import com.bramedor.batterymonitor.databinding.AddNumberOfCyclesDialogBinding
import com.bramedor.batterymonitor.databinding.AddPrefKeyDialogBinding
import com.bramedor.batterymonitor.databinding.ChangeDesignCapacityDialogBinding
import com.bramedor.batterymonitor.databinding.ChangeNominalBatteryVoltageDialogBinding
import com.bramedor.batterymonitor.databinding.ChangePrefKeyDialogBinding
import com.bramedor.batterymonitor.databinding.ChangeScreenTimeDialogBinding
import com.bramedor.batterymonitor.databinding.NumberOfHistoryForBatteryWearNewDialogBinding
import com.bramedor.batterymonitor.databinding.ResetPrefKeyDialogBinding
import com.bramedor.batterymonitor.interfaces.DialogClickListener
import com.bramedor.batterymonitor.interfaces.DialogShowListener
import com.bramedor.batterymonitor.interfaces.TextDialogShowListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText

/** The debug options: one dialog per preference, opened through [DebugPreferenceClickListener]. */
class DebugFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.debug_settings, rootKey)
        KEYS.forEachIndexed { selector, key -> findPreference<Preference>(key)!!.onPreferenceClickListener = DebugPreferenceClickListener(this, selector) }
    }

    /** A dialog around [root]; its negative button closes it through MultiDialogClickListener (6 on, by key). */
    private fun dialogBuilder(pref: Preference, root: View) = MaterialAlertDialogBuilder(requireContext()).setTitle(pref.title).setView(root)
        .setNegativeButton(android.R.string.cancel, MultiDialogClickListener(6 + KEYS.indexOf(pref.key)))

    /** A dialog around [root] whose show listener, made by [showListener], wires the positive button. */
    private fun showDialog(pref: Preference, root: View, input: TextInputEditText,
                           showListener: (AlertDialog, TextInputEditText) -> DialogInterface.OnShowListener): Boolean {
        val dialog = dialogBuilder(pref, root).setPositiveButton(android.R.string.ok, null).create()
        dialog.setOnShowListener(showListener(dialog, input))
        dialog.show()
        return true
    }

    private fun keyDialog(pref: Preference, root: View, input: TextInputEditText, type: Int) = showDialog(pref, root, input) { dialog, edit ->
        DialogShowListener(dialog, edit, PreferenceManager.getDefaultSharedPreferences(requireContext()), requireContext(), type)
    }

    private fun numberDialog(pref: Preference, root: View, input: TextInputEditText, type: Int) =
        showDialog(pref, root, input) { dialog, edit -> TextDialogShowListener(dialog, edit, requireContext(), type) }

    companion object {
        private val KEYS = listOf("add_pref_key", "change_pref_key", "reset_pref_key", "change_screen_time", "add_custom_history",
            "add_number_of_cycles", "change_design_capacity", "change_nominal_battery_voltage", "number_of_history_for_battery_wear")

        @JvmStatic
        fun onAddPrefKeyClick(fragment: DebugFragment, pref: Preference): Boolean {
            val binding = AddPrefKeyDialogBinding.inflate(fragment.layoutInflater)
            binding.addPrefSpinner.adapter = ArrayAdapter(fragment.requireContext(), android.R.layout.simple_spinner_item,
                fragment.resources.getStringArray(R.array.pref_types))
            return fragment.keyDialog(pref, binding.root, binding.addPrefKeyEdit, 0)
        }

        @JvmStatic
        fun onChangePrefKeyClick(fragment: DebugFragment, pref: Preference) =
            ChangePrefKeyDialogBinding.inflate(fragment.layoutInflater).let { fragment.keyDialog(pref, it.root, it.changePrefKeyEdit, 1) }

        @JvmStatic
        fun onResetPrefKeyClick(fragment: DebugFragment, pref: Preference) =
            ResetPrefKeyDialogBinding.inflate(fragment.layoutInflater).let { fragment.keyDialog(pref, it.root, it.resetPrefKeyEdit, 2) }

        @JvmStatic
        fun onChangeScreenTimeClick(fragment: DebugFragment, pref: Preference) = ChangeScreenTimeDialogBinding.inflate(fragment.layoutInflater)
            .let { fragment.dialogBuilder(pref, it.root).setPositiveButton(android.R.string.ok, DialogClickListener(it, 0)).show(); true }

        @JvmStatic
        fun onAddCustomHistoryClick(fragment: DebugFragment, pref: Preference) =
            AddCustomHistoryDialogBinding.inflate(fragment.layoutInflater).let { fragment.numberDialog(pref, it.root, it.historyCountEdit, 0) }

        @JvmStatic
        fun onAddNumberOfCyclesClick(fragment: DebugFragment, pref: Preference) =
            AddNumberOfCyclesDialogBinding.inflate(fragment.layoutInflater).let { fragment.numberDialog(pref, it.root, it.addNumberOfCyclesEdit, 1) }

        @JvmStatic
        fun onChangeDesignCapacityClick(fragment: DebugFragment, pref: Preference) =
            ChangeDesignCapacityDialogBinding.inflate(fragment.layoutInflater).let { fragment.numberDialog(pref, it.root, it.changeDesignCapacityEdit, 0) }

        @JvmStatic
        fun onChangeNominalBatteryVoltageClick(fragment: DebugFragment, pref: Preference) = ChangeNominalBatteryVoltageDialogBinding.inflate(fragment.layoutInflater)
            .let { fragment.numberDialog(pref, it.root, it.changeNominalBatteryVoltageEdit, 1) }

        @JvmStatic
        fun onNumberOfHistoryForBatteryWearClick(fragment: DebugFragment, pref: Preference) = NumberOfHistoryForBatteryWearNewDialogBinding.inflate(fragment.layoutInflater)
            .let { fragment.numberDialog(pref, it.root, it.numberOfHistoryForBatteryWearNewEdit, 0) }

        // Selectors 9 to 17 have no debug option that the app reads; nothing registers them.
        @JvmStatic fun onUnusedClick9(fragment: DebugFragment, pref: Preference) = false
        @JvmStatic fun onUnusedClick10(fragment: DebugFragment, pref: Preference) = false
        @JvmStatic fun onUnusedClick11(fragment: DebugFragment, pref: Preference) = false
        @JvmStatic fun onUnusedClick12(fragment: DebugFragment, pref: Preference) = false
        @JvmStatic fun onUnusedClick13(fragment: DebugFragment, pref: Preference) = false
        @JvmStatic fun onUnusedClick14(fragment: DebugFragment, pref: Preference) = false
        @JvmStatic fun onUnusedClick15(fragment: DebugFragment, pref: Preference) = false
        @JvmStatic fun onUnusedClick16(fragment: DebugFragment, pref: Preference) = false
        @JvmStatic fun onOtherSelectorClick(fragment: DebugFragment, pref: Preference) = false
    }
}
