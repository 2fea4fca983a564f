/*
 * Runs the premium purchase with Play Billing and switches the premium screens to match. A
 * connection is made on the shared premiumContext; when a purchase is asked for, the "premium"
 * in-app product is queried and its billing flow launched on that context as an Activity.
 * Purchases the listener reports go through HandlePurchaseJob and handlePurchase, which
 * acknowledges them. The companion holds the shared client, context and premium flag that the rest
 * of the app reads.
 */
package com.bramedor.batterymonitor.interfaces

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.bramedor.batterymonitor.R
import com.bramedor.batterymonitor.activities.MainActivity
import com.bramedor.batterymonitor.fragments.CalendarHistoryFragment
import com.bramedor.batterymonitor.fragments.CalendarHistoryNoPremiumFragment
import com.bramedor.batterymonitor.fragments.ChartFragment
import com.bramedor.batterymonitor.fragments.ChartNoPremiumFragment
import com.bramedor.batterymonitor.fragments.RecommendationsFragment
import com.bramedor.batterymonitor.fragments.RecommendationsNoPremiumFragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The premium purchase, through Play Billing: [isPremium] holds while the stored purchase token is
 * a real one (144 characters). The history, chart and recommendations screens are premium; their
 * locked screens stand in their place otherwise.
 */
interface PremiumInterface {

    /** Connects a new billing client; with [isPurchasePremium] it then launches the purchase flow for premium. */
    fun initiateBilling(isPurchasePremium: Boolean) {
        // premiumContext must be set first, as BillingInitBlock, showPremiumDialog and
        // onPremiumDialogClick do, or the !! throws.
        val client = BillingClient.newBuilder(premiumContext!!)
            .setListener(PurchasesUpdatedListener { billingResult, purchases ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK)
                    // Each purchase is handled in its own coroutine on the main dispatcher; a
                    // result other than OK, such as a cancelled purchase, is ignored.
                    purchases?.forEach { MainScope().launch { HandlePurchaseJob(this@PremiumInterface, it) } }
            })
            .enablePendingPurchases()
            .build()
        // Stored before connecting, so the companion's billingClient points at the newest client
        // even while it is still connecting.
        billingClient = client
        client.startConnection(BillingClientStateListener { billingResult ->
            if (isPurchasePremium && billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                val product = QueryProductDetailsParams.Product.newBuilder().setProductId("premium")
                    .setProductType(BillingClient.ProductType.INAPP).build()
                // An empty product list launches nothing; the cast needs premiumContext to be an
                // Activity when the details arrive.
                client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()) { _, productDetailsList ->
                    productDetailsList.firstOrNull()?.let { client.launchBillingFlow(premiumContext as Activity, BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(it).build())).build()) }
                }
            }
        })
    }

    /** Acknowledges the purchase; Z2_2 then stores its token and unlocks premium. */
    suspend fun handlePurchase(purchase: Purchase) {
        // Passes the params builder with the token set, the preferences of premiumContext, the
        // purchase and this interface itself.
        purchaseAcknowledgeCoroutine(MainScope(), AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken),
            PreferenceManager.getDefaultSharedPreferences(premiumContext!!), purchase, this)
    }

    /** Once premium: RefreshHistoryUi swaps the locked screens for the full ones and refreshes the history screen and menu. */
    fun premiumFeaturesUnlocked(context: Context, isShowToast: Boolean = true) {
        MainScope().launch { RefreshHistoryUi(isShowToast, context) }
    }

    /** Swaps the premium screen on show for its locked screen. */
    fun removePremiumFeatures(context: Context) {
        // Nothing happens without a running MainActivity, or when the screen on show is not one of
        // the three premium ones.
        val activity = MainActivity.instance ?: return
        when (activity.fragment) {
            is CalendarHistoryFragment -> activity.loadFragment(CalendarHistoryNoPremiumFragment())
            is ChartFragment -> activity.loadFragment(ChartNoPremiumFragment())
            is RecommendationsFragment -> activity.loadFragment(RecommendationsNoPremiumFragment())
        }
    }

    /** The offer to buy premium; its buttons run through DialogClickListener. */
    fun showPremiumDialog(activity: Activity) {
        // The activity becomes the billing context, so a later purchase flow launches on it.
        premiumContext = activity
        AlertDialog.Builder(activity)
            .setTitle(R.string.get_premium)
            .setMessage(R.string.premium_dialog_message)
            .setPositiveButton(R.string.buy, DialogClickListener(activity, 1))
            .setNegativeButton(android.R.string.cancel, DialogClickListener(activity, 1))
            .show()
    }

    object DefaultImpls {
        /** The premium offer: buying starts billing, any other button closes the offer. */
        @JvmStatic
        fun onPremiumDialogClick(context: Context, dialog: DialogInterface, which: Int) {
            // Only the positive button starts billing; every button closes the dialog.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                premiumContext = context
                // An anonymous PremiumInterface supplies the default methods; billing starts with
                // a purchase requested.
                object : PremiumInterface {}.initiateBilling(true)
            }
            dialog.dismiss()
        }

        @JvmStatic
        fun onDialogClick16(dialog: DialogInterface, which: Int) = dialog.dismiss()

        @JvmStatic
        fun onDialogClick17(dialog: DialogInterface, which: Int) = dialog.dismiss()

        @JvmStatic
        fun onDialogClick18(dialog: DialogInterface, which: Int) = dialog.dismiss()
    }

    companion object {
        /**
         * Replaced by every initiateBilling call.
         */
        var billingClient: BillingClient? = null
        var premiumContext: Context? = null

        /**
         * The JvmName annotations keep the property's accessors from clashing on the JVM with the
         * isPremium() function below.
         */
        @get:JvmName("isPremiumValue")
        @set:JvmName("setPremiumValue")
        var isPremium = false

        /** The same value as the property, in the call form. */
        fun isPremium() = isPremium
    }
}
