package com.bramedor.batterymonitor

import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.preference.PreferenceManager
import com.bramedor.batterymonitor.activities.MainActivity
import com.bramedor.batterymonitor.helpers.HistoryHelper
import com.bramedor.batterymonitor.services.BatteryMonitorService
import com.bramedor.batterymonitor.unused.HistoryDB
import com.bramedor.batterymonitor.services.FullChargeReminderJobService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BatteryMonitorServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val notifications = app.getSystemService(NotificationManager::class.java)!!
    private val jobs = app.getSystemService(JobScheduler::class.java)!!

    private fun startApp(): Pair<MainActivity, BatteryMonitorService> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val started = shadowOf(app).nextStartedService
        val service = Robolectric.buildService(BatteryMonitorService::class.java, started).create().startCommand(0, 1).get()
        return activity to service
    }

    private fun battery(level: Int, status: Int, plugged: Int, tenthsOfDegree: Int = 300, maxChargingMicroAmps: Int = 0) =
        sendBatteryChanged(level, status, plugged, tenthsOfDegree, maxChargingMicroAmps = maxChargingMicroAmps)

    private fun text(id: Int) =
        shadowOf(notifications).getNotification(id)?.extras?.getCharSequence(NotificationCompat.EXTRA_TEXT)?.toString()

    @Test
    fun serviceStartsFromTheAppInTheForegroundAndRefreshesItsNotification() {
        battery(55, BatteryManager.BATTERY_STATUS_DISCHARGING, 0)
        val (_, service) = startApp()
        val foreground = shadowOf(service).lastForegroundNotification
        assertEquals("Battery level: 55% · Discharging", foreground.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())

        battery(54, BatteryManager.BATTERY_STATUS_DISCHARGING, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("Battery level: 54% · Discharging", text(BatteryMonitorService.SERVICE_NOTIFICATION_ID))
    }

    @Test
    fun chargedDischargedFullyChargedAndTemperatureNotificationsArePosted() {
        val ac = BatteryManager.BATTERY_PLUGGED_AC
        startApp()
        battery(79, BatteryManager.BATTERY_STATUS_CHARGING, ac)
        assertNull(text(BatteryMonitorService.CHARGED_NOTIFICATION_ID))
        battery(85, BatteryManager.BATTERY_STATUS_CHARGING, ac)
        assertEquals("Charged", text(BatteryMonitorService.CHARGED_NOTIFICATION_ID))
        battery(100, BatteryManager.BATTERY_STATUS_FULL, ac)
        assertEquals("Battery fully charged", text(BatteryMonitorService.FULLY_CHARGED_NOTIFICATION_ID))

        battery(100, BatteryManager.BATTERY_STATUS_FULL, ac, tenthsOfDegree = 470)
        assertEquals("Battery overheating: 47.0 °C", text(BatteryMonitorService.TEMPERATURE_NOTIFICATION_ID))
        battery(100, BatteryManager.BATTERY_STATUS_FULL, ac)
        battery(100, BatteryManager.BATTERY_STATUS_FULL, ac, tenthsOfDegree = -50)
        assertEquals("Battery too cold: -5.0 °C", text(BatteryMonitorService.TEMPERATURE_NOTIFICATION_ID))

        battery(21, BatteryManager.BATTERY_STATUS_DISCHARGING, 0)
        assertNull(text(BatteryMonitorService.DISCHARGED_NOTIFICATION_ID))
        battery(15, BatteryManager.BATTERY_STATUS_DISCHARGING, 0)
        assertEquals("Battery is running low", text(BatteryMonitorService.DISCHARGED_NOTIFICATION_ID))
    }

    @Test
    fun fullChargeSchedulesTheReminderJobThatPostsTheReminder() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("full_charge_reminder_frequency", "30").commit()
        val ac = BatteryManager.BATTERY_PLUGGED_AC
        val (activity, _) = startApp()
        battery(90, BatteryManager.BATTERY_STATUS_CHARGING, ac)
        val tab = activity.navigation.menu.findItem(R.id.tab_charge_information)
        assertEquals("Charge time", tab.title)
        shadowOf(app.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, 3_800_000)
        battery(100, BatteryManager.BATTERY_STATUS_FULL, ac)
        assertEquals("Charged", tab.title)
        // The refresher shows the refresh item once the entry is written; History.db is read only then.
        waitUntil { activity.toolbar.menu.findItem(R.id.refresh_history).isVisible }
        assertEquals(1L, HistoryHelper.getHistoryCount(app))
        assertEquals(3800, HistoryDB(app).use { it.readDB() }.single().residualCapacity)
        assertEquals("Dashboard", activity.navigation.menu.findItem(R.id.dashboard).title)
        assertEquals("Battery fully charged", activity.toolbar.title)
        assertEquals(Duration.ofMinutes(30).toMillis(), jobs.getPendingJob(0)!!.intervalMillis)

        Robolectric.buildService(FullChargeReminderJobService::class.java).create().get().onStartJob(null)
        assertEquals("The battery is full: unplug the charger", text(BatteryMonitorService.FULL_CHARGE_REMINDER_NOTIFICATION_ID))
        app.sendBroadcast(Intent(Intent.ACTION_POWER_DISCONNECTED))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(jobs.getPendingJob(0))
    }

    @Test
    fun screenTimeCountsOnBatteryAndFastChargingSetsTheFlag() {
        val (_, service) = startApp()
        battery(60, BatteryManager.BATTERY_STATUS_DISCHARGING, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val onBattery = service.screenTime
        assertTrue(onBattery >= 2)

        battery(60, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_AC, maxChargingMicroAmps = 3_000_000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(service.screenTime <= onBattery + 1)
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("is_fast_charge", false))
    }
}
