/*
 * Shows a long toast with the history-backup success message. backupHistoryCoroutine calls it on
 * the main thread once the copy has finished.
 */
package com.bramedor.batterymonitor.interfaces

import android.widget.Toast
import com.bramedor.batterymonitor.R
import com.bramedor.batterymonitor.fragments.BackupSettingsFragment

internal suspend fun showSuccessToastCoroutine(backupSettingsFragment: BackupSettingsFragment) {

    Toast.makeText(
        backupSettingsFragment.requireContext(),
        backupSettingsFragment.getString(R.string.history_backup_success),
        Toast.LENGTH_LONG
    ).show()

}
