package app.tasks2

import android.view.MenuItem
import androidx.core.content.ContextCompat
import com.bramedor.batterymonitor.R
import com.bramedor.batterymonitor.activities.MainActivity
import com.bramedor.batterymonitor.fragments.DashboardFragment
import com.bramedor.batterymonitor.services.BatteryMonitorService

/**
 * Returns the charge-information tab after retitling it, or null when there is no activity
 * instance or its navigation has no such tab.
 */
class NavigationItemUpdater(private val service: BatteryMonitorService) {
    fun run(): MenuItem? {
        val m = MainActivity.instance
        val navi = m?.navigation
        var menuItem: MenuItem? = null
        if (navi != null) {
            menuItem = navi.menu?.findItem(R.id.tab_charge_information)
        }
        // The toolbar title is reset only while the dashboard fragment is shown, whether or not
        // the menu item was found.
        if (m != null && m.fragment is DashboardFragment) m.toolbar.title = m.getString(R.string.dashboard)
        menuItem?.let {
            it.title = service.getString(R.string.charget_time)
            it.icon = ContextCompat.getDrawable(
                service,
                service.getChargeDischargeNavigationIcon(m, true)
            )
        }
        return menuItem
    }
}
