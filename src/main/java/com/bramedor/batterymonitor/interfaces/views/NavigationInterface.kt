package com.bramedor.batterymonitor.interfaces.views

import com.bramedor.batterymonitor.activities.MainActivity
import com.bramedor.batterymonitor.fragments.CalendarHistoryFragment
import com.bramedor.batterymonitor.fragments.ChartFragment

/** A screen reached from the main navigation, which can open the premium screens. */
interface NavigationInterface {

    fun showCalendarHistoryFragment() {
        MainActivity.instance?.loadFragment(CalendarHistoryFragment())
    }

    fun showChartFragment() {
        MainActivity.instance?.loadFragment(ChartFragment())
    }
}
