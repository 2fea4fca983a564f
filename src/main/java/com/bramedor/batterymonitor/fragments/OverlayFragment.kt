package com.bramedor.batterymonitor.fragments

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import com.bramedor.batterymonitor.R
import com.bramedor.batterymonitor.interfaces.StopOverlayJob
import com.bramedor.batterymonitor.services.OverlayService
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch

/**
 * The overlay settings: the overlay on/off switch (through [OverlayToggleChangeListener]) and one
 * switch per overlay figure (through [OverlayPreferenceChangeListener], the selector being the
 * switch's place in the figures category).
 */
class OverlayFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.overlay_settings, rootKey)
        findPreference<Preference>("is_enabled_overlay")!!.onPreferenceChangeListener = OverlayToggleChangeListener(this, 0)
        val figures = findPreference<PreferenceCategory>("overlay_figures")!!
        for (i in 0 until figures.preferenceCount) figures.getPreference(i).onPreferenceChangeListener = OverlayPreferenceChangeListener(this, i)
    }

    companion object {
        /** A figure's switch: stored; the overlay shows or hides the figure at its next refresh. */
        @JvmStatic
        fun onAverageChargeDischargeCurrentOverlayChange(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onAverageTemperatureOverlayChange(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onBatteryHealthOverlayChange(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onBatteryLevelOverlayChange(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onBatteryWearOverlayChange(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onCapacityAddedOverlayChange(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onChargeDischargeCurrentOverlayChange(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onChargingCurrentLimitOverlayChange(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onChargingTimeOverlayChange(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onChargingTimeRemainingOverlayChange(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onCurrentCapacityOverlayChange(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onFastChargeOverlayChange(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onMaximumChargeDischargeCurrentOverlayChange(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onMaximumTemperatureOverlayChange(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onMinimumChargeDischargeCurrentOverlayChange(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onMinimumTemperatureOverlayChange(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onNumberOfChargesOverlayChange(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onNumberOfCyclesAndroidOverlayChange(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onNumberOfCyclesOverlayChange(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onNumberOfFullChargesOverlayChange(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onRemainingBatteryTimeOverlayChange(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onResidualCapacityOverlayChange(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onScreenTimeOverlayChange(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onSourceOfPowerOverlayChange(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onStatusOverlayChange(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onTemperatureOverlayChange(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onVoltageOverlayChange(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        // Selectors 27 to 29 and the toggles 1 and 2 serve no setting that the app reads; nothing
        // registers them.
        @JvmStatic
        fun onUnusedChange27(fragment: OverlayFragment, pref: Preference, value: Any?) = false

        @JvmStatic
        fun onUnusedChange28(fragment: OverlayFragment, pref: Preference, value: Any?) = false

        @JvmStatic
        fun onOtherSelectorChange(fragment: OverlayFragment, pref: Preference, value: Any?) = false

        /**
         * The overlay switch: on starts the overlay service, or, without the permission to draw
         * over other apps, asks for it and stays off; off stops the overlay.
         */
        @JvmStatic
        fun onIsEnabledOverlayChange(fragment: OverlayFragment, pref: Preference, value: Any?): Boolean {
            val context = fragment.requireContext()
            if (value != true) {
                fragment.lifecycleScope.launch { StopOverlayJob(context.applicationContext) }
                return true
            }
            if (Settings.canDrawOverlays(context)) {
                context.startService(Intent(context, OverlayService::class.java))
                return true
            }
            MaterialAlertDialogBuilder(context)
                .setTitle(R.string.overlay)
                .setMessage(R.string.overlay_permission)
                .setPositiveButton(android.R.string.ok, OverlayDialogClickListener(fragment, 0))
                .setNegativeButton(android.R.string.cancel, OverlayDialogClickListener(fragment, 1))
                .show()
            return false
        }

        @JvmStatic
        fun onUnusedToggleChange1(fragment: OverlayFragment, pref: Preference, value: Any?) = false

        @JvmStatic
        fun onOtherToggleSelectorChange(fragment: OverlayFragment, pref: Preference, value: Any?) = false

        /** Opens the system screen where the user lets the app draw over other apps. */
        @JvmStatic
        fun onOpenOverlayPermissionSettingsDialogClick(fragment: OverlayFragment, dialog: DialogInterface, which: Int) =
            fragment.startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + fragment.requireContext().packageName)))

        @JvmStatic
        fun onCancelOverlayPermissionDialogClick(fragment: OverlayFragment, dialog: DialogInterface, which: Int) = dialog.dismiss()
    }
}
