/*
 * Suspending wrapper that passes a billing Purchase to PremiumInterface.handlePurchase.
 */
package com.bramedor.batterymonitor.interfaces

import com.android.billingclient.api.Purchase

suspend fun HandlePurchaseJob(premiumInterface: PremiumInterface, purchase: Purchase) {
    premiumInterface.handlePurchase(purchase)
}
