package com.bramedor.batterymonitor.fragments

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.bramedor.batterymonitor.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The battery status notifications: a switch for each (the service reads them before it posts),
 * the overheat and overcool temperatures, and the export of the app's notification sounds into a
 * folder the user picks. Switching a notification on asks for the notification permission where
 * Android needs it; refused, the switches go off.
 */
class BatteryStatusInformationFragment : PreferenceFragmentCompat() {

    private lateinit var permissionRequest: ActivityResultLauncher<Array<String>>
    private lateinit var folderPicker: ActivityResultLauncher<Intent>

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        permissionRequest = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(),
            BatteryStatusInformationListener(this, 0) as ActivityResultCallback<Map<String, Boolean>>)
        folderPicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            BatteryStatusInformationListener(this, 10) as ActivityResultCallback<ActivityResult>)
        super.onCreate(savedInstanceState)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.battery_status_information, rootKey)
        for ((selector, key) in CHANGE_KEYS) findPreference<Preference>(key)!!.onPreferenceChangeListener = BatteryStatusInformationListener(this, selector)
        findPreference<Preference>("export_notification_sounds")!!.onPreferenceClickListener = BatteryStatusInformationListener(this, 8)
    }

    /** A notification switched on: stored; the permission is asked for where it is needed and missing. */
    private fun onNotificationSwitch(value: Any?): Boolean {
        if (value == true && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED)
            permissionRequest.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
        return true
    }

    companion object {
        private val CHANGE_KEYS = listOf(
            1 to "notify_overheat_overcool", 2 to "notify_battery_is_fully_charged", 3 to "notify_battery_is_charged",
            4 to "notify_battery_is_discharged", 5 to "overheat_degrees", 6 to "overcool_degrees"
        )

        /** The sounds the app ships, copied by the export. */
        private val SOUNDS = arrayListOf(R.raw.battery_charged, R.raw.battery_discharged, R.raw.battery_fully_charged, R.raw.battery_overheat_overcool)

        /** The notification permission refused: the notification switches go off. */
        @JvmStatic
        fun handleResultMap(fragment: BatteryStatusInformationFragment, result: Map<*, *>) {
            if (result[Manifest.permission.POST_NOTIFICATIONS] == true) return
            for ((selector, key) in CHANGE_KEYS) if (selector <= 4) fragment.findPreference<SwitchPreferenceCompat>(key)?.isChecked = false
        }

        /** The picked folder: the sounds are copied into it. */
        @JvmStatic
        fun handleActivityResult(fragment: BatteryStatusInformationFragment, result: ActivityResult) {
            if (result.resultCode != Activity.RESULT_OK) return
            fragment.lifecycleScope.launch(Dispatchers.IO) { exportRawAudioFiles(result.data, SOUNDS, fragment) }
        }

        @JvmStatic
        fun onNotifyOverheatOvercoolChange(fragment: BatteryStatusInformationFragment, pref: Preference, value: Any?) = fragment.onNotificationSwitch(value)

        @JvmStatic
        fun onNotifyBatteryIsFullyChargedChange(fragment: BatteryStatusInformationFragment, pref: Preference, value: Any?) = fragment.onNotificationSwitch(value)

        @JvmStatic
        fun onNotifyBatteryIsChargedChange(fragment: BatteryStatusInformationFragment, pref: Preference, value: Any?) = fragment.onNotificationSwitch(value)

        @JvmStatic
        fun onNotifyBatteryIsDischargedChange(fragment: BatteryStatusInformationFragment, pref: Preference, value: Any?) = fragment.onNotificationSwitch(value)

        /** The overheat and overcool temperatures: stored; the service reads them on each battery change. */
        @JvmStatic
        fun onOverheatDegreesChange(fragment: BatteryStatusInformationFragment, pref: Preference, value: Any?) = true

        @JvmStatic
        fun onOvercoolDegreesChange(fragment: BatteryStatusInformationFragment, pref: Preference, value: Any?) = true

        // Selectors 7, 11, 12, 13 and click 9 serve no setting that the app reads; nothing registers them.
        @JvmStatic
        fun onUnusedChange7(fragment: BatteryStatusInformationFragment, pref: Preference, value: Any?) = false

        @JvmStatic
        fun onUnusedChange11(fragment: BatteryStatusInformationFragment, pref: Preference, value: Any?) = false

        @JvmStatic
        fun onUnusedChange12(fragment: BatteryStatusInformationFragment, pref: Preference, value: Any?) = false

        @JvmStatic
        fun onOtherSelectorChange(fragment: BatteryStatusInformationFragment, pref: Preference, value: Any?) = false

        /** Export of the sounds: the folder picker. */
        @JvmStatic
        fun onExportNotificationSoundsClick(fragment: BatteryStatusInformationFragment, pref: Preference): Boolean {
            fragment.folderPicker.launch(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE))
            return true
        }

        @JvmStatic
        fun onOtherSelectorClick(fragment: BatteryStatusInformationFragment, pref: Preference) = false
    }
}
