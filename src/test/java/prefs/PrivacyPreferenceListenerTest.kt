/*
 * Registers two PrivacyPreferenceListener instances, kinds 0 and 1, on one SharedPreferences file
 * and checks that a committed change is copied into each listener's own target. Each target keeps
 * its values in a map keyed by preference name, which the assertions read.
 */
package prefs

import android.content.Context
import com.amazon.aps.ads.privacy.ApsPrivacyManager
import com.appodeal.ads.regulator.shared.c_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PrivacyPreferenceListenerTest {
    @Test
    fun changedPrivacyKeyReachesItsRegulator() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("privacy", Context.MODE_PRIVATE)
        val aps = ApsPrivacyManager()
        val appodeal = c_2()
        val apsListener = PrivacyPreferenceListener(aps, 0)
        val appodealListener = PrivacyPreferenceListener(appodeal, 1)
        prefs.registerOnSharedPreferenceChangeListener(apsListener)
        prefs.registerOnSharedPreferenceChangeListener(appodealListener)

        // commit calls the registered listeners for the changed key before the assertions run.
        prefs.edit().putString("IABTCF_TCString", "CP-consent").commit()

        assertEquals("CP-consent", aps.values["IABTCF_TCString"])
        assertEquals("CP-consent", appodeal.values["IABTCF_TCString"])
    }
}
