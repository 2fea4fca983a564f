/*
 * Sets MainActivity.onBackPressed back to true and shows a long toast. The toast holds the error
 * label, then on a new line the exception's message, or its toString when the message is null.
 * Callers switch to the main thread first.
 */
package com.bramedor.batterymonitor.interfaces

import android.widget.Toast
import com.bramedor.batterymonitor.R
import com.bramedor.batterymonitor.activities.MainActivity
import com.bramedor.batterymonitor.fragments.BackupSettingsFragment

internal suspend fun showBackupErrorToastCoroutine(backupSettingsFragment: BackupSettingsFragment, e: Exception) {

    MainActivity.onBackPressed = true
    Toast.makeText(
        backupSettingsFragment.requireContext(),
        backupSettingsFragment.getString(R.string.error) + "\n" + (e.message
            ?: e.toString()),
        Toast.LENGTH_LONG
    ).show()

}
