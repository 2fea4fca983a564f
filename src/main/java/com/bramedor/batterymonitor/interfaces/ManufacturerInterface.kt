/*
 * Decides whether to offer the phone maker's own battery screen and opens it. The offer shows only
 * when Build.MANUFACTURER in lower case is a key of SCREENS and the stored flag is still on; the
 * offer's neutral button turns that flag off for good. Opening starts an explicit intent for the
 * mapped component, and when the phone has no such activity a second dialog offers the system's
 * app details screen instead. The dialog buttons hand MainActivity and this interface to listener
 * classes, and the DefaultImpls handlers carry out each choice.
 */
package com.bramedor.batterymonitor.interfaces

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.preference.PreferenceManager
import com.bramedor.batterymonitor.R
import com.bramedor.batterymonitor.activities.DialogClickListener
import com.bramedor.batterymonitor.activities.MainActivity
import com.bramedor.batterymonitor.fragments.MultiDialogClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The phone maker's own battery settings, which can stop the app in the background besides
 * Android's optimisations: on a maker with such a screen, MainActivity offers to open it until the
 * user chooses not to see the offer again.
 */
interface ManufacturerInterface {

    /**
     * The flag defaults to true, so a maker in the map sees the offer until
     * onManufacturerChoiceClick writes false; any other maker never sees it.
     */
    fun isShowManufacturerDialog(context: Context) = Build.MANUFACTURER.lowercase() in SCREENS &&
        PreferenceManager.getDefaultSharedPreferences(context).getBoolean(SHOW_KEY, true)

    fun showManufacturerDialog(activity: MainActivity) {
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.manufacturer_settings)
            .setMessage(activity.getString(R.string.manufacturer_settings_message, Build.MANUFACTURER))
            .setPositiveButton(R.string.open_settings, DialogClickListener(activity, 4))
            .setNegativeButton(R.string.later, DialogClickListener(activity, 5))
            .setNeutralButton(R.string.do_not_show_again, ManufacturerDialogClickListener(activity, this, 1))
            .show()
    }

    /** Opens the maker's screen; where it does not open, offers the app's info instead. */
    fun openManufacturerSettings(activity: MainActivity) {
        try {
            // Looked up by the same lower-case name as isShowManufacturerDialog; only
            // ActivityNotFoundException is caught, the case where the phone lacks that screen.
            activity.startActivity(Intent().setComponent(SCREENS[Build.MANUFACTURER.lowercase()]))
        } catch (e: ActivityNotFoundException) {
            MaterialAlertDialogBuilder(activity)
                .setMessage(R.string.manufacturer_settings_failed)
                .setPositiveButton(android.R.string.ok, ManufacturerDialogClickListener(activity, this, 0))
                .setNegativeButton(android.R.string.cancel, MultiDialogClickListener(15))
                .show()
        }
    }

    object DefaultImpls {
        /**
         * Goes back through the activity's openManufacturerSettings, so the fallback dialog
         * applies here too.
         */
        @JvmStatic
        fun onManufacturerPositiveClick(activity: MainActivity, dialog: DialogInterface, which: Int) = activity.openManufacturerSettings(activity)

        @JvmStatic
        fun onManufacturerNegativeClick(activity: MainActivity, dialog: DialogInterface, which: Int) = dialog.dismiss()

        /** The app's info, where the maker's screen did not open. */
        @JvmStatic
        fun onManufacturerDialogClick(activity: MainActivity, manufacturer: ManufacturerInterface, dialog: DialogInterface, which: Int) =
            activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${activity.packageName}")))

        /** The choice not to see the offer again. */
        @JvmStatic
        fun onManufacturerChoiceClick(activity: MainActivity, manufacturer: ManufacturerInterface, dialog: DialogInterface, which: Int) =
            PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean(SHOW_KEY, false).apply()

        @JvmStatic
        fun onManufacturerSettingsFailedDialogCancelClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
    }

    companion object {
        private const val SHOW_KEY = "is_show_manufacturer_dialog"

        /** The makers' battery screens, by Build.MANUFACTURER in lower case. */
        private val SCREENS = mapOf(
            "xiaomi" to ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
            "huawei" to ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
            "samsung" to ComponentName("com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity")
        )
    }
}
