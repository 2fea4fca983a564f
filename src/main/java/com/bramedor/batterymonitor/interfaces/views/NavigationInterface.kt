/*
 * Opens screens in MainActivity: direct calls load the full history and chart screens, and the
 * bottom navigation handler picks each tab's screen, choosing either the premium screen or its
 * locked screen by the premium flag at the moment of the tap.
 */
package com.bramedor.batterymonitor.interfaces.views

import android.view.MenuItem
import com.bramedor.batterymonitor.R
import com.bramedor.batterymonitor.activities.MainActivity
import com.bramedor.batterymonitor.fragments.CalendarHistoryFragment
import com.bramedor.batterymonitor.fragments.CalendarHistoryNoPremiumFragment
import com.bramedor.batterymonitor.fragments.ChartFragment
import com.bramedor.batterymonitor.fragments.ChartNoPremiumFragment
import com.bramedor.batterymonitor.fragments.DashboardFragment
import com.bramedor.batterymonitor.fragments.RecommendationsFragment
import com.bramedor.batterymonitor.fragments.RecommendationsNoPremiumFragment
import com.bramedor.batterymonitor.interfaces.PremiumInterface
import com.bramedor.batterymonitor.unused.ChargeDischargeFragment

/** A screen reached from the main navigation, which can open the premium screens. */
interface NavigationInterface {

    /**
     * Loads the full screen without checking premium, and does nothing while no MainActivity
     * instance exists.
     */
    fun showCalendarHistoryFragment() {
        MainActivity.instance?.loadFragment(CalendarHistoryFragment())
    }

    fun showChartFragment() {
        MainActivity.instance?.loadFragment(ChartFragment())
    }

    object DefaultImpls {
        /** The bottom tabs: each opens its screen, a premium screen its locked screen without premium. */
        @JvmStatic
        fun handleNavigationItem(activity: MainActivity, item: MenuItem): Boolean {
            // The flag is read once per tap, and the loaded screen keeps that choice until another
            // screen is loaded.
            val isPremium = PremiumInterface.isPremium()
            // Any id not listed falls back to the dashboard, and the handler returns true for
            // every item.
            activity.loadFragment(
                when (item.itemId) {
                    R.id.tab_charge_information -> ChargeDischargeFragment()
                    R.id.history -> if (isPremium) CalendarHistoryFragment() else CalendarHistoryNoPremiumFragment()
                    R.id.chart -> if (isPremium) ChartFragment() else ChartNoPremiumFragment()
                    R.id.recommendations -> if (isPremium) RecommendationsFragment() else RecommendationsNoPremiumFragment()
                    else -> DashboardFragment()
                }
            )
            return true
        }
    }
}
