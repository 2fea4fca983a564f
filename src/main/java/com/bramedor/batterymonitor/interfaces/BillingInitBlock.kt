/*
 * Sets the shared context that PremiumInterface builds its billing client on and reads preferences
 * from.
 */
package com.bramedor.batterymonitor.interfaces

import android.content.Context

/** Prepares billing for a check: the context that the billing client is built on. */
fun BillingInitBlock(context: Context) {
    PremiumInterface.premiumContext = context
}
