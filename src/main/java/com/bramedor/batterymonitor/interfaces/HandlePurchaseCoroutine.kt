/*
 * Private suspend wrapper that passes one purchase to premiumInterface.handlePurchase.
 */
package com.bramedor.batterymonitor.interfaces

import com.android.billingclient.api.Purchase

private suspend fun handlePurchaseCoroutine(premiumInterface: PremiumInterface, purchase: Purchase) {
    premiumInterface.handlePurchase(purchase)
}
