/*
 * Sets MainActivity.onBackPressed, shows a long toast naming the restored product, then saves the
 * given token under "purchase_token" in premiumPreferences. That is the same key name
 * refreshPremiumStatusCoroutine reads when it decides isPremium. The save uses apply, so the write
 * may not be finished when the function returns.
 */
package com.bramedor.batterymonitor.interfaces

import android.content.SharedPreferences
import android.widget.Toast
import com.bramedor.batterymonitor.R
import com.bramedor.batterymonitor.activities.MainActivity
import com.bramedor.batterymonitor.fragments.BackupSettingsFragment

suspend fun ShowPurchaseTokenToastCoroutine(
    backupSettingsFragment: BackupSettingsFragment,
    productName: String,
    premiumPreferences: SharedPreferences,
    purchaseToken: String
) {

    MainActivity.onBackPressed = true
    Toast.makeText(
        backupSettingsFragment.requireContext(),
        backupSettingsFragment.getString(R.string.restore_restored_type, productName),
        Toast.LENGTH_LONG
    )
        .show()
    premiumPreferences.edit().putString("purchase_token", purchaseToken).apply()

}
