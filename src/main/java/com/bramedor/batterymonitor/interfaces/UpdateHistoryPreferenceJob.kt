/*
 * Enables the preference only when enable is true and HistoryHelper.isHistoryMax reports false,
 * and ignores a null preference.
 */
package com.bramedor.batterymonitor.interfaces

import androidx.preference.Preference

import com.bramedor.batterymonitor.fragments.BackupSettingsFragment
import com.bramedor.batterymonitor.helpers.HistoryHelper

suspend fun UpdateHistoryPreferenceJob(pref: Preference?, enable: Boolean, fragment: BackupSettingsFragment) {
    pref?.isEnabled = enable && !HistoryHelper.isHistoryMax(fragment.requireContext())
}
