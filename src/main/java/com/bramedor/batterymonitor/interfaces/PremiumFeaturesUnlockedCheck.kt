/*
 * Passes the shared premiumContext to premiumFeaturesUnlocked; throws if that context is still
 * null.
 */
package com.bramedor.batterymonitor.interfaces

suspend fun PremiumFeaturesUnlockedCheck(premiumInterface: PremiumInterface) {
	premiumInterface.premiumFeaturesUnlocked(PremiumInterface.premiumContext!!)
}
