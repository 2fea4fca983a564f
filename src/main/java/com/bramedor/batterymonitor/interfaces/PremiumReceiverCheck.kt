/*
 * Runs the same purchase-history check as the job path, but is started from a receiver with a
 * plain Context. BillingInitBlock runs first on the main thread, and then the receiver starts
 * billing if the shared client is not ready. The check does not remove premium features. Instead
 * it always ends with a toast on the main thread: a status toast after a completed query, or a
 * message toast when the client never became ready.
 */
package com.bramedor.batterymonitor.interfaces

import android.content.Context
import androidx.preference.PreferenceManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchaseHistoryResult
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.queryPurchaseHistory
import com.applovin.impl.E0_2
import com.bramedor.batterymonitor.MainApp
import com.bramedor.batterymonitor.receivers.CheckPremiumReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.seconds

suspend fun PremiumReceiverCheck(context: Context, receiver: CheckPremiumReceiver) {
	withContext(Dispatchers.Main) {
		BillingInitBlock(context)
	}

	val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
	var result: PurchaseHistoryResult?

	// Set up BillingClient and start connection.
	if (PremiumInterface.billingClient == null || PremiumInterface.billingClient?.isReady != true) {
		// Runs even after BillingInitBlock, because that block may leave the shared client null or
		// not yet connected.
		receiver.initiateBilling(false)
	}

	// Give the billing client time to connect.
	delay(2.5.seconds)

	// Only query the purchase history once the billing client is ready.
	if (PremiumInterface.billingClient != null && PremiumInterface.billingClient?.isReady == true) {

		// Query the in-app purchase history.
		val purchaseHistoryQueryParams = QueryPurchaseHistoryParams.newBuilder()
			.setProductType(BillingClient.ProductType.INAPP)
		result = PremiumInterface.billingClient?.queryPurchaseHistory(purchaseHistoryQueryParams.build())
		val history = result?.purchaseHistoryRecordList

		if (history == null || history.isEmpty()) {
			if (sharedPreferences.contains("purchase_token")) {
				// With an empty history, any stored token is handed to E0_2.s before the key is
				// read again.
				E0_2.s(sharedPreferences, "purchase_token")
			}

			val token = sharedPreferences.getString("purchase_token", null)
			// Premium needs a 144-character token; null or any other length, such as 100, gives
			// false.
			PremiumInterface.isPremium = (token != null && token.length == 144)

			// Purchase removed UI update block.
			withContext(Dispatchers.Main) {
				MainMenuPremiumUpdateOnEmpty()
			}
		} else {
			// Saves only the first history record's token; the in-memory preferences update at
			// once, so the read below sees it.
			sharedPreferences.edit().putString("purchase_token", history[0].purchaseToken).apply()

			val token = sharedPreferences.getString("purchase_token", null)
			PremiumInterface.isPremium = (token != null && token.length == 144)

			// Purchase set UI update block.
			withContext(Dispatchers.Main) {
				MainMenuPremiumUpdateOnPurchase()
			}
		}
		// Marks that a purchase prompt is needed whenever the result is non-premium.
		MainApp.requestPurchasePremium = !PremiumInterface.isPremium

		delay(5.seconds)

		// Ends the connection after the 5-second wait and clears the shared client, so later
		// checks reconnect from scratch.
		PremiumInterface.billingClient?.endConnection()
		PremiumInterface.billingClient = null

		withContext(Dispatchers.Main) {
			// Shown only after a completed query, so the toast reflects the freshly stored status.
			PremiumStatusToast(context).show()
		}

	} else {
		withContext(Dispatchers.Main) {
			// Reached when the client was still not ready after 2.5 seconds; the stored token and
			// flags stay unchanged.
			MessageToast(context).show()
		}
	}
}
