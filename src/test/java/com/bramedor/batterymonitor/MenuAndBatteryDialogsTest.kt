/*
 * Exercises the dialogs MainActivity shows at start about battery optimisation and maker-specific
 * power settings, plus the toolbar's delete-history item. start builds the activity and idles the
 * looper so the start-up dialog is actually shown, and click presses a button on the latest
 * dialog. exemptOnMaker marks the package as already exempt from battery optimisation and sets the
 * build manufacturer. That moves the start-up flow past the exemption request and on to the maker
 * offer, which appears only for makers the app knows.
 */
package com.bramedor.batterymonitor

import android.content.DialogInterface.BUTTON_NEUTRAL
import android.content.DialogInterface.BUTTON_POSITIVE
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import org.robolectric.RuntimeEnvironment
import com.bramedor.batterymonitor.activities.MainActivity
import com.bramedor.batterymonitor.helpers.HistoryHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MenuAndBatteryDialogsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The idle lets the dialog that onCreate queues appear before the test looks for it.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    private fun click(button: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        // Idles so the work the button posts, such as starting an activity, has run before
        // assertions.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun exemptOnMaker(maker: String) {
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        ShadowBuild.setManufacturer(maker)
    }

    @Test
    fun toolbarMenuAndTheTwoBatteryDialogsActOnTheirButtons() {
        var activity = start()
        // With no exemption, the positive button must ask the system to exempt exactly this
        // package.
        click(BUTTON_POSITIVE)
        val request = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.action)
        assertEquals("package:${app.packageName}", request.dataString)

        exemptOnMaker("Xiaomi")
        activity = start()
        click(BUTTON_POSITIVE)
        // Once exempt on a known maker, the positive button must open an activity in that maker's
        // settings package.
        assertEquals("com.miui.securitycenter", shadowOf(activity).nextStartedActivity.component!!.packageName)

        HistoryHelper.addHistory(app, "01.06.2026", 3800)
        // The delete item asks for confirmation, and only the positive button empties the history.
        activity.onOptionsItemSelected(RoboMenuItem(R.id.delete_history))
        click(BUTTON_POSITIVE)
        assertTrue(HistoryHelper.isHistoryEmpty(app))
    }

    @Test
    fun makerOfferOnlyOnAKnownMakerUntilDeclinedAndAppInfoWhereItsScreenIsMissing() {
        // An unrecognised manufacturer gets no dialog, so the latest dialog is still the same
        // object as before start.
        exemptOnMaker("robolectric")
        val before = ShadowDialog.getLatestDialog()
        start()
        assertSame(before, ShadowDialog.getLatestDialog())

        exemptOnMaker("samsung")
        // With activity checks on, the maker's screen cannot be resolved, so the first positive
        // press leads on to a further dialog. Checks are turned off before its positive press so
        // that the app-details launch is recorded.
        shadowOf(app).checkActivities(true)
        var activity = start()
        click(BUTTON_POSITIVE)
        shadowOf(app).checkActivities(false)
        click(BUTTON_POSITIVE)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        activity = start()
        // The neutral button declines the offer, after which a fresh start shows no new dialog.
        click(BUTTON_NEUTRAL)
        val declined = ShadowDialog.getLatestDialog()
        start()
        assertSame(declined, ShadowDialog.getLatestDialog())
    }
}
