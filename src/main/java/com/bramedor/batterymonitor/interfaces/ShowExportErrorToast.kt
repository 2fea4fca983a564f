/*
 * Sets MainActivity.onBackPressed to true and shows a long toast, passing the exception's message,
 * or its toString when null, as the format argument of exportErrorMessage.
 */
package com.bramedor.batterymonitor.interfaces

import android.widget.Toast

import com.bramedor.batterymonitor.R
import com.bramedor.batterymonitor.activities.MainActivity
import com.bramedor.batterymonitor.fragments.BackupSettingsFragment

suspend fun ShowExportErrorToast(fragment: BackupSettingsFragment, exception: Exception) {
    MainActivity.onBackPressed = true
    Toast.makeText(
        fragment.requireContext(),
        fragment.getString(R.string.exportErrorMessage, exception.message ?: exception.toString()),
        Toast.LENGTH_LONG
    ).show()
}
