/*
 * Tests the chart and recommendations screens by opening each one with startOn and reading its
 * views. The chart test first checks the empty state, then stores a plug event and an unplug event
 * in BatteryDatabase and checks the chart series built from them. The recommendations test sets up
 * the installer, permissions, brightness, location and app usage through Robolectric shadows, then
 * checks the listed recommendations, a settings shortcut and the tips toggle.
 */
package com.bramedor.batterymonitor

import android.Manifest
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.pm.PackageInfo
import android.location.LocationManager
import android.os.BatteryManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bramedor.batterymonitor.activities.MainActivity
import com.bramedor.batterymonitor.databases.BatteryDatabase
import com.bramedor.batterymonitor.databases.BatteryEvent
import com.bramedor.batterymonitor.databases.EventType
import com.bramedor.batterymonitor.databinding.ItemRecommendationBinding
import com.bramedor.batterymonitor.fragments.ChartFragment
import com.bramedor.batterymonitor.fragments.RecommendationsFragment
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.github.aachartmodel.aainfographics.aachartcreator.AADataElement
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder

@RunWith(RobolectricTestRunner::class)
class ChartAndRecommendationsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun chartDrawsTheStoredLevelsVoltagesAndTemperaturesOrShowsNoData() {
        // The table is emptied first so the first fragment shows its no-data text.
        clearStoredEvents()
        val empty = ChartFragment()
        startOn(empty)
        val noData = empty.requireView().requireViewById<TextView>(R.id.tvNoData)
        assertEquals(View.VISIBLE, noData.visibility)
        assertEquals("No data yet", noData.text.toString())

        val dao = BatteryDatabase.getInstance(app).batteryEventDao()
        runBlocking {
            // The plug event carries the starting level and the unplug event the final one; the
            // level series takes 30 from the first and 90 from the second.
            dao.insert(BatteryEvent(eventType = EventType.PLUG, timestamp = 1000, initialBatteryLevel = 30, finalBatteryLevel = 0,
                session = 1, sourceOfPower = "AC", fastCharge = "No", voltage = 3900.0, temperature = 28.5))
            dao.insert(BatteryEvent(eventType = EventType.UNPLUG, timestamp = 2000, initialBatteryLevel = 0, finalBatteryLevel = 90,
                session = 1, sourceOfPower = null, fastCharge = null, voltage = 4300.0, temperature = 33.0))
        }
        // A new fragment is needed because the first one was built from the empty table.
        val chart = ChartFragment()
        startOn(chart)
        val chartView = chart.requireView().requireViewById<AAChartView>(R.id.AAChartView)
        // Polls until the chart options are set, which happens only after the stored events have
        // loaded.
        waitUntil { chartView.aaOptions != null }
        val series = chartView.aaOptions.series!!.map { it as AASeriesElement }
        fun values(index: Int) = series[index].data!!.map { (it as AADataElement).y }
        assertEquals(listOf(30, 90), values(0))
        // Voltages are stored in millivolts and drawn in volts, so 3900.0 becomes 3.9.
        assertEquals(listOf(3.9, 4.3), values(2))
        assertEquals(listOf(28.5, 33.0), values(3))
        assertEquals(View.GONE, chart.requireView().requireViewById<View>(R.id.tvNoData).visibility)
    }

    @Test
    fun recommendationsFollowTheDeviceStateOpenTheirSettingsAndToggleTheTips() {
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.example.sideload", "com.example.sideload")
        // With this installer recorded, opening the screen throws.
        assertThrows(RuntimeException::class.java) { startOn(RecommendationsFragment()) }

        // With this installer recorded instead, the screen opens.
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.BLUETOOTH)
        // Maximum brightness with a discharging battery at 20% is expected to produce the
        // brightness recommendation as the first item.
        Settings.System.putInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 255)
        sendBatteryChanged(20, BatteryManager.BATTERY_STATUS_DISCHARGING, 0)
        // A map app used 20 minutes three hours ago and 2 minutes in the last hour: the daily total is high, the hour's is low.
        val maps = "com.example.maps"
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = maps; requestedPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION) })
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val usage = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        val now = System.currentTimeMillis()
        // The 22 minutes in the foreground for the day equal the 20 + 2 minutes of the two
        // resumed–paused pairs below.
        usage.addUsageStats(UsageStatsManager.INTERVAL_DAILY, UsageStatsBuilder.newBuilder().setPackageName(maps)
            .setFirstTimeStamp(now - 4 * 3_600_000).setLastTimeStamp(now).setTotalTimeInForeground(22 * 60_000L).build())
        for ((type, minutesAgo) in listOf(UsageEvents.Event.ACTIVITY_RESUMED to 180, UsageEvents.Event.ACTIVITY_PAUSED to 160,
                UsageEvents.Event.ACTIVITY_RESUMED to 10, UsageEvents.Event.ACTIVITY_PAUSED to 8))
            usage.addEvent(maps, now - minutesAgo * 60_000L, type)
        val fragment = RecommendationsFragment()
        val activity = startOn(fragment)
        val list = fragment.requireView().requireViewById<RecyclerView>(R.id.recommendations_recycler_view)
        // Polls until the list shows its first child, since the list fills only after the screen
        // has read the device state.
        waitUntil { list.childCount > 0 }
        val brightness = ItemRecommendationBinding.bind(list.getChildAt(0))
        assertEquals("Adjust the brightness", brightness.recommendationTitle.text.toString())
        assertEquals("The screen is bright and the battery low: lower the brightness.", brightness.recommendationDescription.text.toString())
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Binds every adapter position into a fresh view holder, because only the items that fit
        // on screen exist as children of the list.
        val entries = (0 until adapter.itemCount).map { position ->
            ItemRecommendationBinding.bind(adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, position) }.itemView)
                .let { it.recommendationTitle.text.toString() to it.recommendationDescription.text.toString() } }
        // The location entry reports low use, which follows the last hour's 2 minutes rather than
        // the day's 22.
        assertTrue(entries.contains("Location" to "Location use is low."))
        // The brightness entry's button opens the display settings.
        brightness.recommendationButton.performClick()
        assertEquals(Settings.ACTION_DISPLAY_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        val tips = fragment.requireView().requireViewById<View>(R.id.bottom_block)
        // Clicking the title block shows the tips, and clicking it again hides them.
        fragment.requireView().requireViewById<View>(R.id.title_block).performClick()
        assertEquals(View.VISIBLE, tips.visibility)
        fragment.requireView().requireViewById<View>(R.id.title_block).performClick()
        assertEquals(View.GONE, tips.visibility)
    }
}
