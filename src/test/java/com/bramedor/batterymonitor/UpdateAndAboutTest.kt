/*
 * Drives the main activity under Robolectric with a FakeAppUpdateManager swapped in through the
 * static CheckUpdateInterface.appUpdateManagerFactory, so the in-app update flow can be stepped by
 * hand. startWith installs the fake before the activity is built and then idles the main looper so
 * queued update work finishes. The @After hook puts the real factory back, because the static
 * field would otherwise carry the fake into later tests. One test covers the update check made at
 * start. The other covers the about screen's store link and its manual update check.
 */
package com.bramedor.batterymonitor

import android.content.Intent
import android.os.Looper
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.bramedor.batterymonitor.activities.MainActivity
import com.bramedor.batterymonitor.fragments.AboutFragment
import com.bramedor.batterymonitor.fragments.SettingsFragment
import com.bramedor.batterymonitor.interfaces.CheckUpdateInterface
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpdateAndAboutTest {

    @After
    fun playsOwnManager() {
        CheckUpdateInterface.appUpdateManagerFactory = AppUpdateManagerFactory::create
    }

    private fun startWith(manager: FakeAppUpdateManager): MainActivity {
        // This must run before buildActivity, because the check at start (asserted below) already
        // asks the factory for a manager.
        CheckUpdateInterface.appUpdateManagerFactory = { manager }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The fake answers through task listeners that are posted to the main looper, so without
        // idling the dialog state would still be unset when the assertions run.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theStartOffersAnAvailableUpdateAndInstallsItOnceDownloadedAndNothingWithout() {
        val none = FakeAppUpdateManager(org.robolectric.RuntimeEnvironment.getApplication())
        startWith(none)
        // With no update set on the fake, the check at start must leave the confirmation dialog
        // closed.
        assertFalse(none.isConfirmationDialogVisible)

        val available = FakeAppUpdateManager(org.robolectric.RuntimeEnvironment.getApplication())
        // This offers version code 2 as available, so the next update-info request the activity
        // makes sees an update.
        available.setUpdateAvailable(2)
        startWith(available)
        assertTrue(available.isConfirmationDialogVisible)
        available.userAcceptsUpdate()
        available.downloadStarts()
        available.downloadCompletes()
        // The fake shows the install splash only after completeUpdate is called, so this shows the
        // activity reacted to the finished download.
        assertTrue(available.isInstallSplashScreenVisible)
    }

    @Test
    fun aboutOpensTheStorePageAndChecksForAnUpdate() {
        val manager = FakeAppUpdateManager(org.robolectric.RuntimeEnvironment.getApplication())
        val activity = startWith(manager)
        activity.loadFragment(SettingsFragment())
        shadowOf(Looper.getMainLooper()).idle()
        // The !! fails the test if the current fragment has no preference under the key.
        fun click(key: String) = (activity.fragment as PreferenceFragmentCompat).findPreference<Preference>(key)!!.performClick()
        click("about")
        shadowOf(Looper.getMainLooper()).idle()
        // single() also checks that the click added exactly one AboutFragment.
        val about = activity.supportFragmentManager.fragments.filterIsInstance<AboutFragment>().single()
        about.findPreference<Preference>("rate_app")!!.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.bramedor.batterymonitor", opened.dataString)

        // The check at start saw no update, so a dialog that appears now can only come from the
        // check_update click.
        manager.setUpdateAvailable(2)
        about.findPreference<Preference>("check_update")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(manager.isConfirmationDialogVisible)
    }
}
