/*
 * Inflates the settings hierarchy and attaches one SettingsPreferenceListener per key, with the
 * selector number taken from two fixed maps: one for value changes and one for clicks. The static
 * handlers below take the fragment and the preference as arguments. Their Boolean results follow
 * the AndroidX preference listener contract: true from a change handler lets the new value be
 * stored, and true from a click handler marks the click as handled. Screen entries replace the
 * content through MainActivity.loadFragment. The design capacity entry opens a dialog whose
 * binding is kept on the fragment between showing it and pressing its positive button.
 */
package com.bramedor.batterymonitor.fragments

import android.app.job.JobScheduler
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import com.bramedor.batterymonitor.R
import com.bramedor.batterymonitor.activities.MainActivity
import com.bramedor.batterymonitor.databinding.ChangeDesignCapacityDialogBinding
import com.bramedor.batterymonitor.helpers.ServiceHelper
import com.bramedor.batterymonitor.interfaces.DialogShowListener
import com.bramedor.batterymonitor.services.BatteryMonitorService
import com.bramedor.batterymonitor.services.FullChargeReminderJobService
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The settings: the keys the rest of the app reads, and the entries that open the other settings
 * screens. Each preference gets a [SettingsPreferenceListener] with the selector of its handler.
 */
class SettingsFragment : PreferenceFragmentCompat() {

    /**
     * Set on each opening of the design capacity dialog and read through !! by its positive
     * button, so onDesignCapacityDialogClick must run after onDesignCapacityClick; a second
     * opening replaces the binding from the first.
     */
    private var designCapacityBinding: ChangeDesignCapacityDialogBinding? = null

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The hierarchy must be loaded first, because findPreference only finds keys that
        // settings.xml has created.
        setPreferencesFromResource(R.xml.settings, rootKey)
        // The !! throws NullPointerException when the screen is created if a key in these maps is
        // missing from settings.xml, so a key renamed in one place must be renamed in the other.
        for ((key, selector) in CHANGE_SELECTORS) findPreference<Preference>(key)!!.onPreferenceChangeListener = SettingsPreferenceListener(this, selector)
        for ((key, selector) in CLICK_SELECTORS) findPreference<Preference>(key)!!.onPreferenceClickListener = SettingsPreferenceListener(this, selector)
    }

    private fun openScreen(fragment: androidx.fragment.app.Fragment): Boolean {
        (requireActivity() as MainActivity).loadFragment(fragment)
        // True tells the preference framework the click was handled, so no default click handling
        // runs after it.
        return true
    }

    companion object {
        /**
         * Each key's number is the selector handed to its SettingsPreferenceListener; changing a
         * number changes which handler that listener runs.
         */
        private val CHANGE_SELECTORS = mapOf(
            "stop_service" to 1, "text_style" to 3, "text_font" to 13, "text_size" to 15,
            "full_charge_reminder_frequency" to 16, "battery_level_notify_charged" to 17,
            "battery_level_notify_discharged" to 18
        )
        /**
         * design_capacity is the one click entry that stays on this screen and opens a dialog;
         * every other entry here opens a screen of its own.
         */
        private val CLICK_SELECTORS = mapOf("backup_settings" to 0, "debug_options" to 2, "overlay" to 4, "design_capacity" to 8, "battery_status_information" to 5, "about" to 6, "legal_and_support" to 7)

        /** The stop-service switch: on stops the monitor service, off starts it again. */
        @JvmStatic
        fun onStopServiceChange(fragment: SettingsFragment, pref: Preference, value: Any?): Boolean {
            // The new value arrives before it is stored, so the service is switched from this
            // value rather than from the stored key.
            val context = fragment.requireContext()
            // Only a Boolean true stops the service; false, null or any other value starts it as a
            // foreground service.
            if (value == true) ServiceHelper.stopService(context, BatteryMonitorService::class.java)
            else ContextCompat.startForegroundService(context, Intent(context, BatteryMonitorService::class.java))
            // Returning true lets the switch store its new value.
            return true
        }

        /** Text style, font and size: stored; the history rows read them each time they are bound. */
        @JvmStatic
        fun onTextStyleChange(fragment: SettingsFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onTextFontChange(fragment: SettingsFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onTextSizeChange(fragment: SettingsFragment, pref: Preference, value: Any?) = true

        /** Reminder frequency in minutes: a reminder already scheduled is scheduled again at the new one. */
        @JvmStatic
        fun onFullChargeReminderFrequencyChange(fragment: SettingsFragment, pref: Preference, value: Any?): Boolean {
            val context = fragment.requireContext()
            val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            // Only a reminder that is already pending is rescheduled; with none pending, the new
            // frequency is only stored.
            if (scheduler.getPendingJob(BatteryMonitorService.FULL_CHARGE_REMINDER_JOB_ID) != null)
                // JobScheduler replaces a pending job with the same id, so the reminder stays one
                // job. The value's text is read as minutes, so "30" becomes 30 × 60,000 =
                // 1,800,000 ms, and text that is not a number throws NumberFormatException.
                ServiceHelper.jobSchedule(context, FullChargeReminderJobService::class.java,
                    BatteryMonitorService.FULL_CHARGE_REMINDER_JOB_ID, value.toString().toLong() * 60_000L)
            // True stores the new frequency whether or not a job was pending.
            return true
        }

        /** The levels the charged and discharged notifications wait for: read on each battery change. */
        @JvmStatic
        fun onBatteryLevelNotifyChargedChange(fragment: SettingsFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onBatteryLevelNotifyDischargedChange(fragment: SettingsFragment, pref: Preference, value: Any?) = true

        // Selectors 19, 23, 25 and 26 (and the click ones below without a preference) serve no
        // setting that the app reads; nothing registers them.
        @JvmStatic
        fun onUnusedChange19(fragment: SettingsFragment, pref: Preference, value: Any?) = false

        @JvmStatic
        fun onUnusedChange23(fragment: SettingsFragment, pref: Preference, value: Any?) = false

        @JvmStatic
        fun onUnusedChange25(fragment: SettingsFragment, pref: Preference, value: Any?) = false

        @JvmStatic
        fun onOtherSelectorChange(fragment: SettingsFragment, pref: Preference, value: Any?) = false

        @JvmStatic
        fun onBackupSettingsClick(fragment: SettingsFragment, pref: Preference) = fragment.openScreen(BackupSettingsFragment())

        /**
         * openScreen casts the activity, so these handlers throw ClassCastException unless the
         * fragment is hosted by MainActivity.
         */
        @JvmStatic
        fun onDebugOptionsClick(fragment: SettingsFragment, pref: Preference) = fragment.openScreen(DebugFragment())

        @JvmStatic
        fun onOverlayClick(fragment: SettingsFragment, pref: Preference) = fragment.openScreen(OverlayFragment())

        /** Opens the battery status information screen. */
        @JvmStatic
        fun onBatteryStatusInformationClick(fragment: SettingsFragment, pref: Preference) = fragment.openScreen(BatteryStatusInformationFragment())

        /** Opens the about screen. */
        @JvmStatic
        fun onAboutClick(fragment: SettingsFragment, pref: Preference) = fragment.openScreen(AboutFragment())

        /** Opens the legal and support screen. */
        @JvmStatic
        fun onLegalAndSupportClick(fragment: SettingsFragment, pref: Preference) = fragment.openScreen(LegalAndSupportFragment())

        /** The design capacity dialog: its input is checked on show, its positive button stores it. */
        @JvmStatic
        fun onDesignCapacityClick(fragment: SettingsFragment, pref: Preference): Boolean {
            val context = fragment.requireContext()
            // A fresh binding is inflated on each opening, so no view is reused from an earlier
            // dialog.
            val binding = ChangeDesignCapacityDialogBinding.inflate(fragment.layoutInflater)
            // Stored before the dialog exists, because the positive button's handler reads the
            // edit field through this field rather than through the dialog.
            fragment.designCapacityBinding = binding
            val dialog = MaterialAlertDialogBuilder(context)
                .setTitle(pref.title)
                .setView(binding.root)
                .setPositiveButton(android.R.string.ok, SettingsDialogClickListener(fragment, pref, 0))
                .setNegativeButton(android.R.string.cancel, MultiDialogClickListener(0))
                .create()
            // The show listener is set before show so that it is in place when the dialog first
            // appears; it receives the edit field, the default preferences and the context.
            dialog.setOnShowListener(DialogShowListener(dialog, binding.changeDesignCapacityEdit,
                PreferenceManager.getDefaultSharedPreferences(context), context, 3))
            dialog.show()
            // True consumes the click, so the preference does no default handling.
            return true
        }

        @JvmStatic
        fun onUnusedClick9(fragment: SettingsFragment, pref: Preference) = false

        @JvmStatic
        fun onUnusedClick10(fragment: SettingsFragment, pref: Preference) = false

        @JvmStatic
        fun onUnusedClick11(fragment: SettingsFragment, pref: Preference) = false

        @JvmStatic
        fun onUnusedClick12(fragment: SettingsFragment, pref: Preference) = false

        @JvmStatic
        fun onUnusedClick14(fragment: SettingsFragment, pref: Preference) = false

        @JvmStatic
        fun onUnusedClick20(fragment: SettingsFragment, pref: Preference) = false

        @JvmStatic
        fun onUnusedClick21(fragment: SettingsFragment, pref: Preference) = false

        @JvmStatic
        fun onUnusedClick22(fragment: SettingsFragment, pref: Preference) = false

        @JvmStatic
        fun onUnusedClick24(fragment: SettingsFragment, pref: Preference) = false

        @JvmStatic
        fun onOtherSelectorClick(fragment: SettingsFragment, pref: Preference) = false

        /** Stores the design capacity typed in the dialog (the show listener let only a number above 0 through). */
        @JvmStatic
        fun onDesignCapacityDialogClick(fragment: SettingsFragment, pref: Preference, dialog: DialogInterface, which: Int) {
            // Reads the binding stored by onDesignCapacityClick; toInt throws
            // NumberFormatException if text that is not a number, such as an empty field, reaches
            // this point.
            val capacity = fragment.designCapacityBinding!!.changeDesignCapacityEdit.text.toString().toInt()
            // apply writes in the background; design_capacity is the key that
            // HistoryHelper.addHistory and BatteryInfoInterface.getBatteryWear read to compute
            // wear.
            pref.sharedPreferences.edit().putInt("design_capacity", capacity).apply()
            // The summary is formatted with the stored number, for example 4000, so the entry
            // shows the new capacity at once.
            pref.summary = fragment.getString(R.string.design_capacity_summary, capacity)
        }

        /** The design capacity dialog's cancel. */
        @JvmStatic
        fun onDesignCapacityDialogCancelClick(dialog: DialogInterface, which: Int) = dialog.dismiss()

        // MultiDialogClickListener 1 and 2 (and SettingsInterface's 19 and 20) have no settings dialog that
        // says what they serve; nothing registers them.
        @JvmStatic fun onUnusedDialogClick1(dialog: DialogInterface, which: Int) = dialog.dismiss()
        @JvmStatic fun onUnusedDialogClick2(dialog: DialogInterface, which: Int) = dialog.dismiss()

        @JvmStatic
        fun onUnusedPreferenceDialogClick1(fragment: SettingsFragment, pref: Preference, dialog: DialogInterface, which: Int) = Unit

        @JvmStatic
        fun onOtherSelectorPreferenceDialogClick(fragment: SettingsFragment, pref: Preference, dialog: DialogInterface, which: Int) = Unit
    }
}
