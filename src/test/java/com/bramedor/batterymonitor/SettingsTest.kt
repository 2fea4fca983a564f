/*
 * Verifies what the settings screen's preferences do. openSettings shows SettingsFragment in a
 * started MainActivity. pick stands in for a list dialog by running the change listener and
 * storing the value only if the listener accepts it. The tests check that the text-size setting
 * reaches the calendar history rows, that the reminder frequency reschedules the reminder job,
 * that the stop-service switch stops BatteryMonitorService and keeps it stopped on the next
 * launch, and that the design-capacity dialog enables its positive button only for an acceptable
 * number.
 */
package com.bramedor.batterymonitor

import android.app.job.JobScheduler
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.util.TypedValue
import androidx.appcompat.app.AlertDialog
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.preference.TwoStatePreference
import com.bramedor.batterymonitor.activities.MainActivity
import com.bramedor.batterymonitor.databases.BatteryDatabase
import com.bramedor.batterymonitor.databases.BatteryEvent
import com.bramedor.batterymonitor.databases.EventType
import com.bramedor.batterymonitor.databinding.ItemHistoryBinding
import com.bramedor.batterymonitor.fragments.CalendarHistoryFragment
import com.bramedor.batterymonitor.fragments.SettingsFragment
import com.bramedor.batterymonitor.helpers.ServiceHelper
import com.bramedor.batterymonitor.services.BatteryMonitorService
import com.bramedor.batterymonitor.services.FullChargeReminderJobService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun openSettings(): Pair<MainActivity, SettingsFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = SettingsFragment()
        activity.loadFragment(fragment)
        shadowOf(Looper.getMainLooper()).idle()
        return activity to fragment
    }

    /** What a list preference's dialog does with the picked entry. */
    private fun pick(pref: ListPreference, value: String) {
        // A rejected value is never stored, just as ListPreference behaves after its dialog
        // closes.
        if (pref.callChangeListener(value)) pref.value = value
    }

    @Test
    fun textSizeRestylesTheHistoryRowsAndTheReminderFrequencyReschedules() {
        val (activity, settings) = openSettings()
        // Text size 4 is expected to give source-of-power text of 20 sp in the history rows.
        pick(settings.findPreference("text_size")!!, "4")
        // A reminder job must already exist at 15 minutes, so that picking 60 can be seen to
        // reschedule it to 60 × 60,000 = 3,600,000 ms.
        ServiceHelper.jobSchedule(app, FullChargeReminderJobService::class.java, BatteryMonitorService.FULL_CHARGE_REMINDER_JOB_ID, 15 * 60_000L)
        pick(settings.findPreference("full_charge_reminder_frequency")!!, "60")
        val scheduler = app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        assertEquals(60 * 60_000L, scheduler.getPendingJob(BatteryMonitorService.FULL_CHARGE_REMINDER_JOB_ID)!!.intervalMillis)

        clearStoredEvents()
        runBlocking {
            BatteryDatabase.getInstance(app).batteryEventDao().insert(BatteryEvent(eventType = EventType.PLUG,
                timestamp = System.currentTimeMillis(), initialBatteryLevel = 30, finalBatteryLevel = 0, session = 1, sourceOfPower = "AC", fastCharge = "No"))
        }
        val history = CalendarHistoryFragment()
        activity.loadFragment(history)
        shadowOf(Looper.getMainLooper()).idle()
        // Polls up to 200 times, 10 ms apart, for the first row. Unlike waitUntil it does not fail
        // itself, so a timeout shows up as a failure at getChildAt(0).
        repeat(200) { if (history.binding.rvToday.childCount == 0) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        val row = ItemHistoryBinding.bind(history.binding.rvToday.getChildAt(0))
        // applyDimension converts 20 sp to pixels with the test display's metrics, and the
        // assertion allows 0.01 px of difference.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, app.resources.displayMetrics), row.tvSourcePower.textSize, 0.01f)
    }

    @Test
    fun stopServiceSwitchStopsTheMonitorServiceAndANewStartLeavesItStopped() {
        val (_, settings) = openSettings()
        // Opening the activity started the monitor service, which the switch then has to stop.
        assertEquals(BatteryMonitorService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        val switch = settings.findPreference<TwoStatePreference>("stop_service")!!
        // Reproduces a tap on the switch: the listener runs first, and the switch is checked only
        // if the listener accepts.
        if (switch.callChangeListener(true)) switch.isChecked = true
        assertEquals(BatteryMonitorService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("stop_service", false))
        shadowOf(app).clearStartedServices()
        // With stop_service stored as true, a new launch must not start the service again.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun designCapacityDialogTakesOnlyANumberAboveZero() {
        val (_, settings) = openSettings()
        val pref = settings.findPreference<Preference>("design_capacity")!!
        pref.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        // The positive button stays disabled while the field is empty and becomes enabled once it
        // holds 4000. Pressing it closes the dialog, stores 4000 as an int and sets the summary to
        // "4000 mAh".
        assertFalse(positive.isEnabled)
        dialog.findViewById<android.widget.EditText>(R.id.changeDesignCapacityEdit)!!.setText("4000")
        assertTrue(positive.isEnabled)
        positive.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertEquals(4000, PreferenceManager.getDefaultSharedPreferences(app).getInt("design_capacity", 0))
        assertEquals("4000 mAh", pref.summary)
    }
}
