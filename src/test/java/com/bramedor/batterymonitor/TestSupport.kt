/*
 * Top-level helpers shared by the Robolectric tests. They send battery broadcasts, clear the
 * shared event database, reset the battery session figures, start MainActivity on a given fragment
 * and poll the main looper until a condition holds. Each helper idles the main looper after its
 * action so queued main-thread work has run before the caller asserts.
 */
package com.bramedor.batterymonitor

import android.content.Intent
import android.os.BatteryManager
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import com.bramedor.batterymonitor.activities.MainActivity
import com.bramedor.batterymonitor.databases.BatteryDatabase
import com.bramedor.batterymonitor.interfaces.BatteryInfoInterface
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Sends the sticky ACTION_BATTERY_CHANGED broadcast with these readings and delivers it. */
fun sendBatteryChanged(
    level: Int, status: Int, plugged: Int, tenthsOfDegree: Int = 300, millivolts: Int = 4000,
    maxChargingMicroAmps: Int = 0, more: Bundle = Bundle()
) {
    // The broadcast is sticky, so a receiver registered later still gets the last reading. The
    // scale is fixed at 100, so level is a percentage. The extras in more are added last, so any
    // key they share with the extras above replaces the earlier value.
    RuntimeEnvironment.getApplication().sendStickyBroadcast(
        Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, level)
            .putExtra(BatteryManager.EXTRA_SCALE, 100)
            .putExtra(BatteryManager.EXTRA_STATUS, status)
            .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
            .putExtra(BatteryManager.EXTRA_TEMPERATURE, tenthsOfDegree)
            .putExtra(BatteryManager.EXTRA_VOLTAGE, millivolts)
            .putExtra("max_charging_current", maxChargingMicroAmps)
            .putExtras(more)
    )
    // Idling delivers the broadcast to the receivers already registered.
    shadowOf(Looper.getMainLooper()).idle()
}

/** Deletes the battery events that earlier tests stored in the app's database. */
fun clearStoredEvents() {
    val dao = BatteryDatabase.getInstance(RuntimeEnvironment.getApplication()).batteryEventDao()
    // first() takes one emission of the flow, the events stored at that moment, and each of them
    // is deleted.
    runBlocking { dao.getAllEvents().first().forEach { dao.delete(it) } }
}

/** Forgets the session extremes and averages that earlier tests left. */
fun resetBatteryExtremes() = BatteryInfoInterface.resetSession()

/** Runs the main looper until [condition] holds, while background work (Room, coroutines) goes on. */
fun waitUntil(attempts: Int = 500, condition: () -> Boolean) {
    // Each attempt idles, checks and then sleeps 10 ms, so the default 500 attempts allow about
    // five seconds of sleep before the test fails with "condition not met".
    repeat(attempts) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(10)
    }
    fail("condition not met")
}

/** Starts the app and shows [fragment] in MainActivity, as the app's navigation does. */
fun startOn(fragment: Fragment): MainActivity {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // The idle runs the fragment transaction so the fragment's view exists when the method
    // returns.
    activity.loadFragment(fragment)
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}
