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
        fun onPreferenceChange0(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onPreferenceChange1(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onPreferenceChange2(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onPreferenceChange3(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onPreferenceChange4(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onPreferenceChange5(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onPreferenceChange6(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onPreferenceChange7(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onPreferenceChange8(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onPreferenceChange9(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onPreferenceChange10(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onPreferenceChange11(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onPreferenceChange12(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onPreferenceChange13(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onPreferenceChange14(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onPreferenceChange15(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onPreferenceChange16(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onPreferenceChange17(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onPreferenceChange18(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onPreferenceChange19(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onPreferenceChange20(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onPreferenceChange21(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onPreferenceChange22(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onPreferenceChange23(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onPreferenceChange24(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onPreferenceChange25(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onPreferenceChange26(fragment: OverlayFragment, pref: Preference, value: Any?) = true

        // Selectors 27 to 29 and the toggles 1 and 2 serve no setting that the app reads; nothing
        // registers them.
        @JvmStatic
        fun onPreferenceChange27(fragment: OverlayFragment, pref: Preference, value: Any?) = false

        @JvmStatic
        fun onPreferenceChange28(fragment: OverlayFragment, pref: Preference, value: Any?) = false

        @JvmStatic
        fun onPreferenceChange29(fragment: OverlayFragment, pref: Preference, value: Any?) = false

        /**
         * The overlay switch: on starts the overlay service, or, without the permission to draw
         * over other apps, asks for it and stays off; off stops the overlay.
         */
        @JvmStatic
        fun onToggleChange0(fragment: OverlayFragment, pref: Preference, value: Any?): Boolean {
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
        fun onToggleChange1(fragment: OverlayFragment, pref: Preference, value: Any?) = false

        @JvmStatic
        fun onToggleChange2(fragment: OverlayFragment, pref: Preference, value: Any?) = false

        /** Opens the system screen where the user lets the app draw over other apps. */
        @JvmStatic
        fun onDialogClick0(fragment: OverlayFragment, dialog: DialogInterface, which: Int) =
            fragment.startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + fragment.requireContext().packageName)))

        @JvmStatic
        fun onDialogClick1(fragment: OverlayFragment, dialog: DialogInterface, which: Int) = dialog.dismiss()
    }
}
