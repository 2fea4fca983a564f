/*
 * Covers how premium status gates the chart and calendar screens. A check can run from
 * CheckPremiumJob or from the package-replaced broadcast; a check that finds no purchase drops the
 * stored token and switches to the locked screens. The locked calendar screen can be opened with a
 * limited count of ad rewards, stored under premium_feature_history_rewards. Its purchase dialog
 * connects PremiumInterface.billingClient and launches the premium product flow. A delivered
 * purchase stores its token and swaps in the full screen. PremiumInterface.isPremium is static, so
 * a test that sets it to true resets it.
 */
package com.bramedor.batterymonitor

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import com.android.billingclient.api.Purchase
import com.bramedor.batterymonitor.activities.MainActivity
import com.bramedor.batterymonitor.fragments.CalendarHistoryFragment
import com.bramedor.batterymonitor.fragments.CalendarHistoryNoPremiumFragment
import com.bramedor.batterymonitor.fragments.ChartFragment
import com.bramedor.batterymonitor.fragments.ChartNoPremiumFragment
import com.bramedor.batterymonitor.helpers.HistoryHelper
import com.bramedor.batterymonitor.interfaces.PremiumFeaturesUnlockedCheck
import com.bramedor.batterymonitor.interfaces.PremiumInterface
import com.bramedor.batterymonitor.services.CheckPremiumJob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The tests write and read purchase_token and the rewards counter in the default shared
     * preferences.
     */
    private val pref = PreferenceManager.getDefaultSharedPreferences(app)

    @Test
    fun premiumCheckFromTheJobAndTheReceiverFindsNoPurchaseAndLocksThePremiumScreens() {
        // A stored token that matches no purchase, so the check must remove it.
        pref.edit().putString("purchase_token", "not-a-purchase").commit()
        val activity = startOn(ChartFragment())
        // Calls the job's entry point directly with a null parameter object. The wait allows 1500
        // polls because the check finishes in the background.
        Robolectric.buildService(CheckPremiumJob::class.java).create().get().onStartJob(null)
        waitUntil(1500) { activity.fragment is ChartNoPremiumFragment }
        assertFalse(pref.contains("purchase_token"))
        assertFalse(PremiumInterface.isPremium())
        assertTrue(MainApp.requestPurchasePremium)
        assertTrue(activity.toolbar.menu.findItem(R.id.action_get_premium).isVisible)

        // The package-replaced broadcast runs another check, and its result is reported in a
        // toast.
        app.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.packageName))
        waitUntil(1500) { ShadowToast.getTextOfLatestToast() == "Premium: false" }
    }

    @Test
    fun lockedScreenOpensWhileFreeUsesLastThenOffersTheAdAndThePurchase() {
        // With the counter removed, the default of 3 applies. Each ad opening uses one reward, so
        // the counter reads 2, 1 and 0 after the three passes.
        pref.edit().remove("premium_feature_history_rewards").commit()
        val activity = startOn(CalendarHistoryNoPremiumFragment())
        repeat(3) { left ->
            val gate = activity.fragment as CalendarHistoryNoPremiumFragment
            gate.binding.tvShowAd.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(activity.fragment is CalendarHistoryFragment)
            assertEquals(2 - left, pref.getInt("premium_feature_history_rewards", 3))
            activity.loadFragment(CalendarHistoryNoPremiumFragment())
            shadowOf(Looper.getMainLooper()).idle()
        }
        val gate = activity.fragment as CalendarHistoryNoPremiumFragment
        // After 200 ms, with the counter at 0, the button shows the watch-an-ad text in the
        // secondary colour, and tapping it leaves the locked screen in place.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
        assertEquals("Watch an ad to open", gate.binding.tvShowAd.text.toString())
        assertEquals(ContextCompat.getColor(app, R.color.white_secondary), gate.binding.tvShowAd.currentTextColor)
        gate.binding.tvShowAd.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.fragment is CalendarHistoryNoPremiumFragment)

        // Buy must connect the billing client and launch the flow for the premium product.
        // Launching alone stores no token and grants no premium.
        gate.binding.tvPurchasePremium.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Buy", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(PremiumInterface.billingClient!!.isReady)
        assertEquals("premium", PremiumInterface.billingClient!!.launchedFlow!!.productDetailsParamsList[0].productDetails.productId)
        assertFalse(pref.contains("purchase_token"))
        assertFalse(PremiumInterface.isPremium())
    }

    @Test
    fun aDeliveredPurchaseIsAcknowledgedStoredAndSwapsTheLockedScreen() {
        val activity = startOn(ChartNoPremiumFragment())
        (activity.fragment as ChartNoPremiumFragment).binding.tvPurchasePremium.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val token = "t".repeat(144)
        // A delivered purchase must be stored under purchase_token and must swap the locked chart
        // for the full one.
        PremiumInterface.billingClient!!.deliverPurchase(Purchase(token))
        waitUntil { activity.fragment is ChartFragment }
        assertEquals(token, pref.getString("purchase_token", null))
        assertTrue(PremiumInterface.isPremium())
        // Clears the static flag so later tests in the same process start without premium.
        PremiumInterface.isPremium = false
    }

    @Test
    fun unlockedPremiumSwapsTheLockedScreenForTheFullOneAndRefreshesTheHistoryMenu() {
        // One history entry exists before the check, and the test expects the added-record toast
        // and a visible calendar help item.
        HistoryHelper.addHistory(app, "2026-12-01", 4000)
        val activity = startOn(ChartNoPremiumFragment())
        // The check acts on premiumContext, so it is pointed at this activity before the check
        // runs.
        PremiumInterface.premiumContext = activity
        runBlocking { PremiumFeaturesUnlockedCheck(object : PremiumInterface {}) }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.fragment is ChartFragment)
        assertEquals(app.getString(R.string.addedRecord), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.toolbar.menu.findItem(R.id.menu_calendar_history_help).isVisible)
    }
}
