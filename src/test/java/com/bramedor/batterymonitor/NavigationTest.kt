/*
 * Checks that each bottom tab and the settings and wear-history toolbar items put the expected
 * fragment into MainActivity.fragment. For a user without premium, the history, chart and
 * recommendations tabs must open their locked NoPremium screens. The back press finishes the
 * activity only once the static MainActivity.onBackPressed flag is true.
 */
package com.bramedor.batterymonitor

import android.os.Looper
import com.bramedor.batterymonitor.activities.MainActivity
import com.bramedor.batterymonitor.fragments.CalendarHistoryNoPremiumFragment
import com.bramedor.batterymonitor.fragments.ChartNoPremiumFragment
import com.bramedor.batterymonitor.fragments.DashboardFragment
import com.bramedor.batterymonitor.fragments.HistoryFragment
import com.bramedor.batterymonitor.fragments.RecommendationsNoPremiumFragment
import com.bramedor.batterymonitor.fragments.SettingsFragment
import com.bramedor.batterymonitor.unused.ChargeDischargeFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class NavigationTest {

    @Test
    fun bottomTabsAndToolbarMenuOpenTheirScreensAndBackWaitsForABackup() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // Setting selectedItemId fires the navigation listener. The idle runs the fragment
        // transaction it posts, so activity.fragment is read after the swap.
        fun select(id: Int): Any? {
            activity.navigation.selectedItemId = id
            shadowOf(Looper.getMainLooper()).idle()
            return activity.fragment
        }
        assertTrue(select(R.id.tab_charge_information) is ChargeDischargeFragment)
        assertTrue(select(R.id.history) is CalendarHistoryNoPremiumFragment)
        assertTrue(select(R.id.chart) is ChartNoPremiumFragment)
        assertTrue(select(R.id.recommendations) is RecommendationsNoPremiumFragment)
        assertTrue(select(R.id.dashboard) is DashboardFragment)

        activity.onOptionsItemSelected(RoboMenuItem(R.id.action_settings))
        assertTrue(activity.fragment is SettingsFragment)
        activity.onOptionsItemSelected(RoboMenuItem(R.id.action_wear_history))
        assertTrue(activity.fragment is HistoryFragment)

        // With the flag false, back is held, and the activity must stay open until the flag turns
        // true.
        MainActivity.onBackPressed = false
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)
        MainActivity.onBackPressed = true
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
