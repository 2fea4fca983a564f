/*
 * Sets MainActivity.onBackPressed to true and shows a long toast with the import error message, a
 * newline, then the exception's message or, if that is null, its toString.
 */
package com.bramedor.batterymonitor.interfaces

import android.widget.Toast

import com.bramedor.batterymonitor.R
import com.bramedor.batterymonitor.activities.MainActivity
import com.bramedor.batterymonitor.fragments.BackupSettingsFragment

suspend fun ShowErrorToast(fragment: BackupSettingsFragment, exception: Exception) {
    MainActivity.onBackPressed = true
    Toast.makeText(
        fragment.requireContext(),
        fragment.getString(R.string.importErrorMessage) + '\n'
                +  (exception.message ?: exception.toString()),
        Toast.LENGTH_LONG
    ).show()
}
