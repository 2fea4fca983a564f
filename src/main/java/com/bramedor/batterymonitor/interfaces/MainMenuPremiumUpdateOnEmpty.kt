/*
 * Shows the toolbar's get-premium item only while not premium; a missing activity, toolbar or item
 * skips the update.
 */
package com.bramedor.batterymonitor.interfaces

import com.bramedor.batterymonitor.R
import com.bramedor.batterymonitor.activities.MainActivity

suspend fun MainMenuPremiumUpdateOnEmpty() {
	MainActivity.instance?.toolbar?.menu?.findItem(R.id.action_get_premium)?.isVisible = !PremiumInterface.isPremium
}
