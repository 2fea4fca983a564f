/*
 * Drives the overlay settings screen and the OverlayService window it controls.
 * openOverlaySettings reaches the screen through the settings preference and clears the services
 * recorded so far, so the started and stopped services seen afterwards come only from the overlay
 * switches. Robolectric only records startService, so the test builds OverlayService itself and
 * finds its window among the views the shadow window manager holds. Battery readings come from
 * sticky ACTION_BATTERY_CHANGED broadcasts, and the overlay's text is checked against them.
 */
package com.bramedor.batterymonitor

import android.app.job.JobScheduler
import android.content.Context
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import androidx.preference.TwoStatePreference
import com.bramedor.batterymonitor.activities.MainActivity
import com.bramedor.batterymonitor.databinding.OverlayLayoutBinding
import com.bramedor.batterymonitor.fragments.OverlayFragment
import com.bramedor.batterymonitor.fragments.SettingsFragment
import com.bramedor.batterymonitor.helpers.ServiceHelper
import com.bramedor.batterymonitor.services.BatteryMonitorService
import com.bramedor.batterymonitor.services.FullChargeReminderJobService
import com.bramedor.batterymonitor.services.OverlayService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class OverlayTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Opens the overlay settings the way the user does: from the settings screen. */
    private fun openOverlaySettings(): OverlayFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val settings = SettingsFragment()
        activity.loadFragment(settings)
        shadowOf(Looper.getMainLooper()).idle()
        settings.findPreference<Preference>("overlay")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Starting the activity has already recorded other services; clearing them lets the
        // overlay tests see only their own start.
        shadowOf(app).clearStartedServices()
        return activity.supportFragmentManager.fragments.filterIsInstance<OverlayFragment>().single()
    }

    /**
     * performClick on a two-state preference toggles it and runs its change listener, as a tap
     * would.
     */
    private fun switch(fragment: OverlayFragment, key: String) = fragment.findPreference<TwoStatePreference>(key)!!.performClick()

    @Test
    fun overlayShowsTheSwitchedOnFiguresAndStopsWithoutCancellingTheReminder() {
        ShadowSettings.setCanDrawOverlays(true)
        // The session figures are reset so the overlay shows only the readings sent by this test.
        resetBatteryExtremes()
        sendBatteryChanged(55, BatteryManager.BATTERY_STATUS_DISCHARGING, 0, millivolts = 3900)
        val fragment = openOverlaySettings()
        switch(fragment, "batteryLevelOverlay")
        switch(fragment, "voltageOverlay")
        switch(fragment, "is_enabled_overlay")
        assertEquals(OverlayService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // The recorded start does not run the service, so it is created here, and onCreate adds
        // the overlay window.
        val controller = Robolectric.buildService(OverlayService::class.java).create()
        val wm = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java))
        // The overlay is the one window whose type is TYPE_APPLICATION_OVERLAY.
        val overlay = OverlayLayoutBinding.bind(wm.views.single {
            (it.layoutParams as WindowManager.LayoutParams).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Battery level: 55%", overlay.batteryLevelOverlay.text.toString())
        assertEquals("Voltage: 3.900 V", overlay.voltageOverlay.text.toString())
        // The status field was never switched on, so it stays hidden.
        assertEquals(View.GONE, overlay.statusOverlay.visibility)

        sendBatteryChanged(54, BatteryManager.BATTERY_STATUS_DISCHARGING, 0, millivolts = 3900)
        switch(fragment, "voltageOverlay")
        // Advancing the clock by a second lets the overlay show the new level and hide the
        // switched-off voltage line.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertEquals("Battery level: 54%", overlay.batteryLevelOverlay.text.toString())
        assertEquals(View.VISIBLE, overlay.batteryLevelOverlay.visibility)
        assertEquals(View.GONE, overlay.voltageOverlay.visibility)

        // The reminder job is scheduled first, so the test can check that turning the overlay off
        // leaves it pending.
        ServiceHelper.jobSchedule(app, FullChargeReminderJobService::class.java, BatteryMonitorService.FULL_CHARGE_REMINDER_JOB_ID, 15 * 60_000L)
        switch(fragment, "is_enabled_overlay")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(OverlayService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        val scheduler = app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        assertNotNull(scheduler.getPendingJob(BatteryMonitorService.FULL_CHARGE_REMINDER_JOB_ID))
        // Destroying the service must remove its window and clear OverlayService.instance.
        controller.destroy()
        assertFalse(overlay.root in wm.views)
        assertNull(OverlayService.instance)
    }

    @Test
    fun withoutThePermissionTheSwitchAsksForItAndStaysOff() {
        ShadowSettings.setCanDrawOverlays(false)
        val fragment = openOverlaySettings()
        // Without the permission, the switch must stay off and start no service; it shows a dialog
        // whose positive button opens the system overlay-permission screen.
        switch(fragment, "is_enabled_overlay")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(fragment.findPreference<TwoStatePreference>("is_enabled_overlay")!!.isChecked)
        assertNull(shadowOf(app).nextStartedService)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(fragment.requireActivity()).nextStartedActivity.action)
    }
}
