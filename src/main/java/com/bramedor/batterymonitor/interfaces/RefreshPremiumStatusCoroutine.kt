/*
 * Saves the first purchase's token when a list is given, then sets PremiumInterface.isPremium from
 * the stored token. When premium, it unlocks premium features before running the job-schedule
 * check on the main thread.
 */
package com.bramedor.batterymonitor.interfaces

import androidx.preference.PreferenceManager
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun refreshPremiumStatusCoroutine(
    purchases: List<Purchase>?,
    premiumInterface: PremiumInterface
) {

    val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(PremiumInterface.premiumContext!!)

    // When non-null, the list must hold at least one purchase; only the first token is kept.
    if (purchases != null)
        sharedPreferences.edit().putString("purchase_token", purchases[0].purchaseToken).apply()

    val purchaseToken = sharedPreferences.getString("purchase_token", null)
    // Premium holds only if a token is stored and it is exactly 144 characters long. A missing
    // token or any other length gives false.
    PremiumInterface.isPremium = purchaseToken != null && purchaseToken.length == 144

    if (PremiumInterface.isPremium)
        premiumInterface.premiumFeaturesUnlocked(PremiumInterface.premiumContext!!, false)

    withContext(Dispatchers.Main) {
        checkPremiumJobScheduleCoroutine()
    }

}
