/*
 * Checks the settings sub-screens and the update listener under Robolectric. open starts
 * MainActivity, loads SettingsFragment and clicks one entry to reach a sub-screen; each test then
 * clicks preferences and inspects stored preferences, posted notifications, started intents or
 * written files. open assigns the shared activity field, so every test that reads activity calls
 * open first. The last test drives a fake update manager through its install states and collects
 * what InstallStateListener sends into a channel.
 */
package com.bramedor.batterymonitor

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.os.BatteryManager
import android.os.Looper
import android.provider.DocumentsContract
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.preference.SeekBarPreference
import androidx.preference.SwitchPreferenceCompat
import app.update.tasks.InstallStateListener
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.ktx.AppUpdateResult
import com.bramedor.batterymonitor.activities.MainActivity
import com.bramedor.batterymonitor.fragments.SettingsFragment
import com.bramedor.batterymonitor.services.BatteryMonitorService
import java.io.File
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.channels.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BatteryStatusAndLegalTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    private lateinit var activity: MainActivity

    /** Starts the app and opens the screen that the settings entry [key] opens. */
    private fun open(key: String): PreferenceFragmentCompat {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.loadFragment(SettingsFragment())
        shadowOf(Looper.getMainLooper()).idle()
        (activity.fragment as SettingsFragment).findPreference<Preference>(key)!!.performClick()
        // After the click, activity.fragment is the sub-screen only once this second idle has run
        // the transaction.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.fragment as PreferenceFragmentCompat
    }

    @Test
    fun notificationSwitchesAndTemperaturesAreStoredAndTheServiceFollowsThem() {
        val screen = open("battery_status_information")
        // Builds the monitoring service from the start request the activity made, so it runs
        // alongside the screen whose preferences are changed below.
        val service = Robolectric.buildService(BatteryMonitorService::class.java, shadowOf(app).nextStartedService).create().get()
        // Clicking flips the switch from its default of on to off.
        screen.findPreference<SwitchPreferenceCompat>("notify_battery_is_discharged")!!.performClick()
        val overheat = screen.findPreference<SeekBarPreference>("overheat_degrees")!!
        // callChangeListener runs the same check a user's drag would before the value is stored.
        if (overheat.callChangeListener(40)) overheat.value = 40
        assertFalse(prefs.getBoolean("notify_battery_is_discharged", true))
        assertEquals(40, prefs.getInt("overheat_degrees", 0))

        // 410 tenths is 41.0 °C, above the 40 degree limit, so the temperature notification is
        // posted; the discharged warning at 10% is not, because its switch is off.
        sendBatteryChanged(10, BatteryManager.BATTERY_STATUS_DISCHARGING, 0, tenthsOfDegree = 410)
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertNull(posted.getNotification(BatteryMonitorService.DISCHARGED_NOTIFICATION_ID))
        assertEquals("Battery overheating: 41.0 °C", posted.getNotification(BatteryMonitorService.TEMPERATURE_NOTIFICATION_ID)
            .extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        // Destroys the service once the test is done.
        service.onDestroy()
    }

    @Test
    fun aRefusedNotificationPermissionTurnsTheSwitchOffAgain() {
        // Stored as off first, so the click turns the switch on and asks for the permission.
        prefs.edit().putBoolean("notify_battery_is_charged", false).commit()
        val switch = open("battery_status_information").findPreference<SwitchPreferenceCompat>("notify_battery_is_charged")!!
        switch.performClick()
        assertTrue(switch.isChecked)
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions)
        // The refusal is delivered as the activity's permission result, after which both the
        // switch and its stored preference are back to off.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(switch.isChecked)
        assertFalse(prefs.getBoolean("notify_battery_is_charged", true))
    }

    @Test
    fun exportingTheSoundsCopiesThemIntoThePickedFolder() {
        // Registers the test document provider under the authority used in the tree URI below, so
        // the picked folder is the provider's directory.
        val provider = Robolectric.buildContentProvider(FolderProvider::class.java).create(ProviderInfo().apply {
            authority = "test.documents"; exported = true; grantUriPermissions = true
            readPermission = Manifest.permission.MANAGE_DOCUMENTS; writePermission = Manifest.permission.MANAGE_DOCUMENTS
        }).get()
        val screen = open("battery_status_information")
        screen.findPreference<Preference>("export_notification_sounds")!!.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.action)
        // Returns the tree URI as the picker's result, which starts the copy.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(DocumentsContract.buildTreeDocumentUri("test.documents", "root")))
        // Polls for the toast that marks the end of the export.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Notification sounds exported" }
        val sounds = listOf("battery_charged", "battery_discharged", "battery_fully_charged", "battery_overheat_overcool")
        // The test provider keeps the display name as given; a real one adds the type's extension.
        assertEquals(sounds.toSet(), provider.dir.list()!!.toSet())
        // The copied file must match the raw resource byte for byte.
        val raw = app.resources.openRawResource(R.raw.battery_charged).use { it.readBytes() }
        assertArrayEquals(raw, File(provider.dir, "battery_charged").readBytes())
        assertTrue(MainActivity.onBackPressed)
    }

    @Test
    fun legalAndSupportEntriesOpenWhatTheyName() {
        val screen = open("legal_and_support")
        // Each call takes the next started activity, so every entry is checked right after its own
        // click.
        fun opened(key: String): Intent {
            screen.findPreference<Preference>(key)!!.performClick()
            return shadowOf(activity).nextStartedActivity
        }
        val mail = opened("contact_support")
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        val store = opened("store_page")
        assertEquals("https://play.google.com/store/apps/details?id=com.bramedor.batterymonitor", store.dataString)
        val details = opened("app_details")
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.action)
        assertEquals("package:com.bramedor.batterymonitor", details.dataString)
        val notifications = opened("notification_settings")
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, notifications.action)
        assertEquals("com.bramedor.batterymonitor", notifications.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    @Test
    fun installStatesArePassedOnAsUpdateResults() = runBlocking {
        // The fake reports an available update so that the flexible flow can start.
        val manager = FakeAppUpdateManager(app).apply { setUpdateAvailable(2) }
        val starter = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Unlimited capacity keeps the listener's sends from suspending inside the fake's
        // callbacks; toList returns once the block has ended and the channel is closed.
        val results = produce(capacity = Channel.UNLIMITED) {
            manager.registerListener(InstallStateListener(this, manager))
            manager.startUpdateFlowForResult(manager.appUpdateInfo.result, AppUpdateType.FLEXIBLE, starter, 0)
            // Each step makes the fake notify the listener: acceptance gives PENDING, the start of
            // the download gives DOWNLOADING, and completion gives the final Downloaded result.
            manager.userAcceptsUpdate()
            manager.downloadStarts()
            manager.downloadCompletes()
        }.toList()
        assertEquals(listOf(InstallStatus.PENDING, InstallStatus.DOWNLOADING),
            results.dropLast(1).map { (it as AppUpdateResult.InProgress).installState.installStatus() })
        assertTrue(results.last() is AppUpdateResult.Downloaded)
    }
}
