/*
 * Drives the battery screens under Robolectric by sending battery broadcasts through
 * sendBatteryChanged and reading the text shown by the dashboard, charge/discharge, last-charge
 * and overlay views. startApp builds MainActivity and then runs BatteryMonitorService from the
 * start request the activity made, so the service is running before any battery figures arrive.
 * The main looper is advanced by hand with idle or idleFor, because the screens refresh on posted
 * callbacks timed in seconds. Stored preferences and the battery extremes carry over between
 * readings, so each test writes its preferences first and the extremes are reset before every
 * test.
 */
package com.bramedor.batterymonitor

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.preference.PreferenceManager
import com.bramedor.batterymonitor.activities.MainActivity
import com.bramedor.batterymonitor.databases.BatteryDatabase
import com.bramedor.batterymonitor.databinding.OverlayLayoutBinding
import com.bramedor.batterymonitor.fragments.DashboardFragment
import com.bramedor.batterymonitor.services.BatteryMonitorService
import com.bramedor.batterymonitor.services.OverlayService
import com.bramedor.batterymonitor.unused.ChargeDischargeFragment
import com.bramedor.batterymonitor.unused.LastChargeFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BatteryScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val pref = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * Value sent as the plugged extra for mains charging; the tests send 0 for unplugged.
     */
    private val ac = BatteryManager.BATTERY_PLUGGED_AC

    /**
     * Runs before every test so that maximum and minimum readings from an earlier test do not show
     * in the rows asserted here.
     */
    @Before
    fun resetExtremes() = resetBatteryExtremes()

    private fun startApp(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Setting up the activity queues a start request for the monitoring service;
        // nextStartedService takes that intent and startCommand delivers it, so the service
        // handles broadcasts from here on.
        Robolectric.buildService(BatteryMonitorService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        return activity
    }

    /**
     * Runs every main-looper task due within the given time while moving the clock forward, which
     * is the only way the once-per-second screen refreshes happen in these tests.
     */
    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun showChargeDischarge(activity: MainActivity): ChargeDischargeFragment {
        activity.loadFragment(ChargeDischargeFragment())
        // Idles so that the fragment transaction posted by loadFragment completes before
        // activity.fragment is read and cast.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.fragment as ChargeDischargeFragment
    }

    @Test
    fun dashboardShowsTheBatteryFiguresAndUpdatesThem() {
        // Written before startApp so the dashboard reads these values when it first binds.
        pref.edit().putInt("design_capacity", 4000).putLong("number_of_charges", 12).commit()
        // Temperature is sent in tenths of a degree and voltage in millivolts: 312 is shown as
        // 31.2 °C and 4200 as 4.200 V.
        sendBatteryChanged(64, BatteryManager.BATTERY_STATUS_CHARGING, ac, 312, 4200)
        val b = (startApp().fragment as DashboardFragment).binding!!
        assertEquals("Battery level: 64%", b.tvBatteryPercentages.text.toString())
        assertEquals("Status: Charging", b.tvStatus.text.toString())
        assertEquals("Source of power: AC", b.tvSourceOfPower.text.toString())
        assertEquals("Design capacity: 4000 mAh", b.tvDesignCapacity.text.toString())
        assertEquals("Number of charges: 12", b.tvNumberOfCharges.text.toString())

        // Second reading: the maximum temperature takes 350 (35.0 °C) while the minimum keeps the
        // first 312 (31.2 °C), and the minimum voltage falls from 4200 to 4100 mV.
        sendBatteryChanged(65, BatteryManager.BATTERY_STATUS_DISCHARGING, 0, 350, 4100)
        assertEquals("Battery level: 65%", b.tvBatteryPercentages.text.toString())
        assertEquals("Status: Discharging", b.tvStatus.text.toString())
        assertEquals("Maximum temperature: 35.0 °C", b.tvMaxTemperature.text.toString())
        assertEquals("Minimum temperature: 31.2 °C", b.tvMinTemperature.text.toString())
        assertEquals("Minimum voltage: 4.100 V", b.tvMinVoltage.text.toString())
    }

    @Test
    fun chargeDischargeScreenRefreshesEachSecondAndCountsChargingTimeWhileShown() {
        val activity = startApp()
        // A maximum charging current of 2_000_000 µA is shown as the 2000 mA limit, and the
        // fast-charge row is visible while charging.
        sendBatteryChanged(50, BatteryManager.BATTERY_STATUS_CHARGING, ac, maxChargingMicroAmps = 2_000_000)
        val f = showChargeDischarge(activity)
        // Charging time counts once per second while this screen is shown; the expected 00:04 is
        // one above the three seconds idled here.
        idleFor(3000)
        val b = f.binding
        assertEquals("Status: Charging", b.status.text.toString())
        assertEquals("Source of power: AC", b.sourceOfPower.text.toString())
        assertEquals(View.VISIBLE, b.chargeCurrent.visibility)
        assertEquals(View.VISIBLE, b.fastCharge.visibility)
        assertEquals("Charging current limit: 2000 mA", b.chargingCurrentLimit.text.toString())
        assertEquals("Charging time: 00:04", b.chargingTime.text.toString())

        // Unplugging resets the charging-time counter to zero and hides the power-source row.
        sendBatteryChanged(49, BatteryManager.BATTERY_STATUS_DISCHARGING, 0)
        idleFor(2000)
        assertEquals("Status: Discharging", b.status.text.toString())
        assertEquals(View.GONE, b.sourceOfPower.visibility)
        assertEquals("Charging time: 00:00", b.chargingTime.text.toString())

        // Once another fragment replaces this one, three seconds of charging must leave
        // f.chargingTime at 0, so the counter only runs while its own screen is shown.
        activity.loadFragment(DashboardFragment())
        sendBatteryChanged(49, BatteryManager.BATTERY_STATUS_CHARGING, ac)
        idleFor(3000)
        assertEquals(0, f.chargingTime)
    }

    @Test
    fun capacityRowsFollowTheCurrentCapacityAndThePlug() {
        // Stored figures that the capacity-added row shows: 850 mAh and 21%.
        pref.edit().putFloat("capacity_added", 850F).putInt("percent_added", 21).commit()
        val activity = startApp()
        sendBatteryChanged(70, BatteryManager.BATTERY_STATUS_DISCHARGING, 0)
        val b = showChargeDischarge(activity).binding
        // Samples halfway through each of three one-second refreshes (500 ms, then 510 ms more)
        // that, with no charge counter reported, the capacity-added row stays shown and the
        // current-capacity row hidden.
        repeat(3) {
            idleFor(500)
            assertEquals(View.VISIBLE, b.capacityAddedEvneBex.visibility)
            assertEquals(View.GONE, b.currentCapacityEvneBex.visibility)
            idleFor(510)
        }

        // The charge counter is in µAh, so 3_100_000 is shown as 3100 mAh; once it is reported,
        // the next refresh swaps to the current-capacity row while unplugged.
        shadowOf(app.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, 3_100_000)
        idleFor(1100)
        assertEquals(View.VISIBLE, b.currentCapacityEvneBex.visibility)
        assertEquals("Current capacity: 3100 mAh", b.currentCapacityEvneBex.text.toString())
        assertEquals(View.GONE, b.capacityAddedEvneBex.visibility)

        // Plugging in switches back to the capacity-added row, now showing both stored figures.
        sendBatteryChanged(70, BatteryManager.BATTERY_STATUS_CHARGING, ac)
        idleFor(1100)
        assertEquals(View.VISIBLE, b.capacityAddedEvneBex.visibility)
        assertEquals("Capacity added: 850 mAh (21%)", b.capacityAddedEvneBex.text.toString())
    }

    @Test
    fun lastChargeShowsTheEndedChargeSession() {
        // Starts with no stored events, so the screen begins with its empty text.
        clearStoredEvents()
        val activity = startApp()
        activity.loadFragment(LastChargeFragment())
        shadowOf(Looper.getMainLooper()).idle()
        val b = (activity.fragment as LastChargeFragment).binding!!
        assertEquals("Last charge: none yet", b.lastChargeTime.text.toString())

        // Plug-in reading: 30%, AC, 30.0 °C, 4100 mV and a maximum charging current of 3_000_000
        // µA, which the screen later reports as a fast charge.
        sendBatteryChanged(30, BatteryManager.BATTERY_STATUS_CHARGING, ac, 300, 4100, 3_000_000)
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        shadowOf(Looper.getMainLooper()).idle()
        // Blocks for up to 10 s until the plug event is stored, so the unplug below is recorded
        // after it rather than racing it.
        runBlocking { withTimeout(10_000) { BatteryDatabase.getInstance(app).batteryEventDao().getAllEvents().first { it.size == 1 } } }
        sendBatteryChanged(80, BatteryManager.BATTERY_STATUS_DISCHARGING, 0, 330, 4250)
        app.sendBroadcast(Intent(Intent.ACTION_POWER_DISCONNECTED))
        // Calls lastCharge on every poll so the screen reloads from the stored events, and stops
        // once the empty text has been replaced.
        waitUntil {
            LastChargeFragment.instance!!.lastCharge()
            b.lastChargeTime.text.toString() != "Last charge: none yet"
        }
        // The level pairs the plug reading's 30% with the unplug's 80%; the voltage (4250 mV)
        // comes from the unplug reading, and the maximum temperature is the higher of 300 and 330
        // tenths.
        assertEquals("Battery level: 30% → 80%", b.batteryLevelLastCharge.text.toString())
        assertEquals("Source of power: AC", b.sourceOfPowerLastCharge.text.toString())
        assertEquals("Fast charge: Yes", b.fastChargeLastCharge.text.toString())
        assertEquals("Voltage: 4.250 V", b.voltageLastCharge.text.toString())
        assertEquals("Maximum temperature: 33.0 °C", b.maximumTemperatureLastCharge.text.toString())
    }

    private fun overlayBinding(): OverlayLayoutBinding {
        // The overlay permission and the overlay preference are both set before the service is
        // created, and the looper is then idled so the service adds its view.
        ShadowSettings.setCanDrawOverlays(true)
        pref.edit().putBoolean("is_enabled_overlay", true).commit()
        Robolectric.buildService(OverlayService::class.java).create()
        shadowOf(Looper.getMainLooper()).idle()
        // single picks the one window view whose type is TYPE_APPLICATION_OVERLAY and throws if
        // there is none or more than one.
        return OverlayLayoutBinding.bind(Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views.single {
            (it.layoutParams as WindowManager.LayoutParams).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY })
    }

    @Test
    fun twoChargesAndAFullChargeAreCounted() {
        // Design capacity 4000 mAh is the base for the wear figure asserted below.
        pref.edit().putInt("design_capacity", 4000).commit()
        val activity = startApp()
        // One session: charging at from, plug, reach to (with full status at 100), then unplug;
        // each plug and unplug is idled so the service handles them in order.
        fun charge(from: Int, to: Int) {
            sendBatteryChanged(from, BatteryManager.BATTERY_STATUS_CHARGING, ac)
            app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
            shadowOf(Looper.getMainLooper()).idle()
            sendBatteryChanged(to, if (to == 100) BatteryManager.BATTERY_STATUS_FULL else BatteryManager.BATTERY_STATUS_CHARGING, ac)
            sendBatteryChanged(to, BatteryManager.BATTERY_STATUS_DISCHARGING, 0)
            app.sendBroadcast(Intent(Intent.ACTION_POWER_DISCONNECTED))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The first charge adds 50 points; the second, after the charge counter reports 3600 mAh,
        // adds 40 points and ends full.
        charge(20, 70)
        shadowOf(app.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, 3_600_000)
        charge(60, 100)
        // Polls until the full-charge count has been stored, since it is written as part of
        // handling the unplug.
        waitUntil { pref.getLong("number_of_full_charges", 0) == 1L }
        sendBatteryChanged(100, BatteryManager.BATTERY_STATUS_DISCHARGING, 0)
        val b = (activity.fragment as DashboardFragment).binding!!
        assertEquals("Number of charges: 2", b.tvNumberOfCharges.text.toString())
        // Cycles are the percentage points added divided by 100: (50 + 40) / 100 = 0.90.
        assertEquals("Number of cycles: 0.90", b.tvNumberOfCycles.text.toString())
        assertEquals("Capacity added: 3600 mAh", b.tvCapacityAddedChargeDischarge.text.toString())
        assertEquals("Residual capacity: 3600 mAh", b.tvResidualCapacity.text.toString())
        assertEquals("Number of full charges: 1", b.tvNumberOfFullCharges.text.toString())
        // Wear compares residual and design capacity: (4000 − 3600) / 4000 = 10.0%.
        assertEquals("Wear: 10.0%", b.tvBatteryWear.text.toString())
        // The overlay shows the same stored counts as the dashboard.
        val overlay = overlayBinding()
        assertEquals("Number of charges: 2", overlay.numberOfChargesOverlay.text.toString())
        assertEquals("Number of full charges: 1", overlay.numberOfFullChargesOverlay.text.toString())
        assertEquals("Residual capacity: 3600 mAh", overlay.residualCapacityOverlay.text.toString())
        val chargeDischarge = showChargeDischarge(activity)
        // The charge/discharge screen needs one refresh (1100 ms) before it shows the capacity
        // added.
        idleFor(1100)
        assertEquals("Capacity added: 3600 mAh", chargeDischarge.binding.capacityAddedEvneBex.text.toString())
    }

    @Test
    fun screensShowTheFiguresThatTheBatteryReports() {
        // A residual capacity of 3000 against a design capacity of 4000 gives the 25.0% wear
        // asserted below.
        pref.edit().putInt("design_capacity", 4000).putInt("residual_capacity", 3000).commit()
        val batteryManager = shadowOf(app.getSystemService(BatteryManager::class.java))
        batteryManager.setIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, 2_000_000)
        // Battery properties are in µA and µAh: −450_000 is shown as −450 mA and the 2_000_000
        // counter as 2000 mAh.
        batteryManager.setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_AVERAGE, -450_000)
        // Extras sent with each broadcast for technology, health and the cycle count that Android
        // reports.
        val reported = bundleOf(BatteryManager.EXTRA_TECHNOLOGY to "Li-ion", BatteryManager.EXTRA_HEALTH to BatteryManager.BATTERY_HEALTH_GOOD,
            BatteryManager.EXTRA_CYCLE_COUNT to 321)
        val activity = startApp()
        // The current is set before each broadcast, −700 mA and then −500 mA, so current and
        // maximum read −500 and minimum −700.
        batteryManager.setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, -700_000)
        sendBatteryChanged(50, BatteryManager.BATTERY_STATUS_DISCHARGING, 0, 300, 4000, 1_500_000, reported)
        batteryManager.setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, -500_000)
        // Averages over the two readings: (300 + 320) / 2 = 310 tenths, shown as 31.0 °C, and
        // (4000 + 4200) / 2 = 4100 mV, shown as 4.100 V.
        sendBatteryChanged(50, BatteryManager.BATTERY_STATUS_DISCHARGING, 0, 320, 4200, 1_500_000, reported)
        // A fresh dashboard is loaded so that it binds after both readings.
        activity.loadFragment(DashboardFragment())
        shadowOf(Looper.getMainLooper()).idle()
        val b = (activity.fragment as DashboardFragment).binding!!
        // Remaining battery time 4:00:00 equals the 2000 mAh counter divided by the 500 mA drawn;
        // both charging times are N/A while discharging.
        assertEquals(listOf("Technology: Li-ion", "Health: Good", "Current: -500 mA", "Maximum current: -500 mA", "Minimum current: -700 mA",
            "Average current: -450 mA", "Charging current limit: 1500 mA", "Charging time: N/A", "Charging time remaining: N/A",
            "Remaining battery time: 4:00:00", "Average temperature: 31.0 °C", "Average voltage: 4.100 V", "Current capacity: 2000 mAh",
            "Wear: 25.0%", "Number of cycles (Android): 321"),
            listOf(b.tvBatteryTechnology, b.tvBatteryHealth, b.tvChargeCurrent, b.tvMaxEvneBexCurrent, b.tvMinEvneBexCurrent,
                b.tvAverageEvneBexCurrent, b.tvChargingCurrentLimit, b.tvChargingTime, b.tvChargingTimeRemaining,
                b.tvRemainingBatteryTime, b.tvAverageTemperature, b.tvAverageVoltage, b.tvCurrentCapacityChargeDischarge,
                b.tvBatteryWear, b.tvNumberOfCyclesAndroid).map { it.text.toString() })

        // Charge time remaining is in milliseconds: 1_800_000 is 30 minutes, shown as 30:00.
        batteryManager.setChargeTimeRemaining(1_800_000)
        batteryManager.setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, 1_200_000)
        sendBatteryChanged(51, BatteryManager.BATTERY_STATUS_CHARGING, ac, more = reported)
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        val chargeDischarge = showChargeDischarge(activity).binding
        // Five seconds with the screen shown while charging give the overlay's 00:05 charging
        // time, and the 1200 mA reading becomes the maximum current.
        idleFor(5000)
        assertEquals("Current: 1200 mA", chargeDischarge.chargeCurrent.text.toString())
        assertEquals("Charging time remaining: 30:00", chargeDischarge.chargingTimeRemaining.text.toString())
        assertEquals("Remaining battery time: N/A", chargeDischarge.remainingBatteryTime.text.toString())
        assertEquals("Average temperature: 30.0 °C", chargeDischarge.averageTemperature.text.toString())
        val overlay = overlayBinding()
        assertEquals("Health: Good", overlay.batteryHealthOverlay.text.toString())
        assertEquals("Charging time: 00:05", overlay.chargingTimeOverlay.text.toString())
        assertEquals("Maximum current: 1200 mA", overlay.maxEvneBexCurrentOverlay.text.toString())
        assertEquals("Number of cycles (Android): 321", overlay.numberOfCyclesAndroidOverlay.text.toString())
    }
}
