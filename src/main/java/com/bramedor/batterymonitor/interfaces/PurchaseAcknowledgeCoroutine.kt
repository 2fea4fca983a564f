/*
 * Builds the acknowledge parameters and hands them to the shared billing client, with the
 * preferences, purchase, scope and interface passed to the Z2_2 listener. When billingClient is
 * null nothing is sent. The function returns without waiting for the acknowledgement.
 */
package com.bramedor.batterymonitor.interfaces

import android.content.SharedPreferences
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.Purchase
import com.applovin.impl.Z2_2
import kotlinx.coroutines.CoroutineScope

suspend fun purchaseAcknowledgeCoroutine(
    scope: CoroutineScope,
    acknowledgeParamsBuilder: AcknowledgePurchaseParams.Builder,
    premiumPreferences: SharedPreferences,
    purchase: Purchase,
    premiumInterface: PremiumInterface
) {

    PremiumInterface.billingClient?.acknowledgePurchase(
        acknowledgeParamsBuilder.build(),
        Z2_2(premiumPreferences, purchase, scope, premiumInterface)
    )

}
