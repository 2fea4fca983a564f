package com.bramedor.batterymonitor

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import com.bramedor.batterymonitor.activities.MainActivity
import com.bramedor.batterymonitor.databases.BatteryDatabase
import com.bramedor.batterymonitor.databases.BatteryEvent
import com.bramedor.batterymonitor.databases.EventType
import com.bramedor.batterymonitor.interfaces.BatteryEventDao
import com.bramedor.batterymonitor.services.BatteryMonitorService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BatteryEventsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun plugAndUnplugFromTheStartedServiceAreStoredAsEvents() {
        resetBatteryExtremes()
        clearStoredEvents()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val started = shadowOf(app).nextStartedService
        assertEquals(BatteryMonitorService::class.java.name, started.component!!.className)
        Robolectric.buildService(BatteryMonitorService::class.java, started).create().startCommand(0, 1)
        val dao = BatteryDatabase.getInstance(app).batteryEventDao()

        sendBatteryChanged(40, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_AC, 305, 4100, 3_000_000)
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        shadowOf(Looper.getMainLooper()).idle()
        val plug = eventsWhenThereAre(1, dao).single()
        assertEquals(EventType.PLUG, plug.eventType)
        assertEquals(40, plug.initialBatteryLevel)
        assertEquals(0, plug.finalBatteryLevel)
        assertEquals("AC", plug.sourceOfPower)
        assertEquals("Yes", plug.fastCharge)
        assertEquals(4100.0, plug.voltage!!, 1e-9)
        assertEquals(30.5, plug.temperature!!, 1e-9)
        assertEquals(30.5, plug.maxTemperature!!, 1e-9)
        assertNull(plug.duration)
        assertNull(plug.previousLevelStart)

        sendBatteryChanged(90, BatteryManager.BATTERY_STATUS_DISCHARGING, 0, 320, 4300)
        app.sendBroadcast(Intent(Intent.ACTION_POWER_DISCONNECTED))
        shadowOf(Looper.getMainLooper()).idle()
        val unplug = eventsWhenThereAre(2, dao).single { it.eventType == EventType.UNPLUG }
        assertEquals(plug.finalBatteryLevel, unplug.initialBatteryLevel)
        assertEquals(90, unplug.finalBatteryLevel)
        assertEquals(plug.session, unplug.session)
        assertEquals(unplug.timestamp - plug.timestamp, unplug.duration)
        assertEquals(40 - 90, unplug.levelDifference)
        assertEquals(40, unplug.previousLevelStart)
        assertEquals(32.0, unplug.maxTemperature!!, 1e-9)
        assertEquals(30.5, unplug.minTemperature!!, 1e-9)
        assertEquals(4300.0, unplug.maxVoltage!!, 1e-9)
        assertEquals(4100.0, unplug.minVoltage!!, 1e-9)
        assertNull(unplug.sourceOfPower)
    }

    @Test
    fun eachStoredEventCarriesTheExtremesOfItsOwnSession() {
        resetBatteryExtremes()
        clearStoredEvents()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Robolectric.buildService(BatteryMonitorService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        val dao = BatteryDatabase.getInstance(app).batteryEventDao()
        val ac = BatteryManager.BATTERY_PLUGGED_AC
        fun charge(events: Int, tenthsOfDegree: Int) {
            sendBatteryChanged(50, BatteryManager.BATTERY_STATUS_CHARGING, ac, tenthsOfDegree)
            app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
            shadowOf(Looper.getMainLooper()).idle()
            eventsWhenThereAre(events + 1, dao)
            sendBatteryChanged(60, BatteryManager.BATTERY_STATUS_CHARGING, ac, tenthsOfDegree + 10)
            sendBatteryChanged(60, BatteryManager.BATTERY_STATUS_DISCHARGING, 0, tenthsOfDegree + 10)
            app.sendBroadcast(Intent(Intent.ACTION_POWER_DISCONNECTED))
            shadowOf(Looper.getMainLooper()).idle()
            eventsWhenThereAre(events + 2, dao)
        }
        charge(0, 440)
        charge(2, 240)
        val unplugs = eventsWhenThereAre(4, dao).filter { it.eventType == EventType.UNPLUG }.sortedBy { it.timestamp }
        assertEquals(listOf(45.0, 25.0), unplugs.map { it.maxTemperature })
        assertEquals(listOf(44.0, 24.0), unplugs.map { it.minTemperature })
    }

    private fun eventsWhenThereAre(count: Int, dao: BatteryEventDao): List<BatteryEvent> =
        runBlocking { withTimeout(10_000) { dao.getAllEvents().first { it.size == count } } }
}
