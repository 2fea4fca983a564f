/*
 * Shows a long toast with the import success message; unlike both error toasts, it leaves
 * MainActivity.onBackPressed unchanged.
 */
package com.bramedor.batterymonitor.interfaces

import android.widget.Toast

import com.bramedor.batterymonitor.R
import com.bramedor.batterymonitor.fragments.BackupSettingsFragment

suspend fun ShowSuccessToast(fragment: BackupSettingsFragment) {
    Toast.makeText(
        fragment.requireContext(),
        fragment.getString(R.string.importSuccessMessage),
        Toast.LENGTH_LONG
    ).show()
}
