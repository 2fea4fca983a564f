/*
 * Checks small Android helpers under Robolectric: holders that expose the running SDK level, a
 * provider of an empty list, a guard that decides whether a SharedPreferences migration should
 * run, and MeasurementRequests, which wraps the ad services measurement builders. The migration
 * test reads and writes the same prefs file the migration points at, so the two checks must sit on
 * either side of the commit.
 */
package helpers

import android.adservices.measurement.WebSourceParams
import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.datastore.migrations.SharedPreferencesMigration
import app.empty.EmptyListProvider
import app.migration.MigrationContinuation
import build.level.SdkLevelHolder
import build.version.SdkIntHolder
import kotlinx.coroutines.runBlocking
import measurement.MeasurementRequests
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AndroidHelpersTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun sdkLevelsAndTheEmptyList() {
        assertEquals(Build.VERSION.SDK_INT, SdkLevelHolder.sdkInt)
        assertEquals(Build.VERSION.SDK_INT, SdkIntHolder.sdkInt)
        assertEquals(emptyList<Any>(), EmptyListProvider.instance(context))
    }

    @Test
    fun migrationRunsOnceItsKeyIsThere() = runBlocking {
        // Only the history key is migrated, and the lambda returns the data unchanged; the
        // migration itself is never run here.
        val migration = SharedPreferencesMigration<Any?>(context, "old_prefs", setOf("history")) { _, data -> data }
        val shouldRun = MigrationContinuation(migration)
        assertFalse(shouldRun())
        // commit writes synchronously, so the next call already sees the key.
        context.getSharedPreferences("old_prefs", Context.MODE_PRIVATE).edit().putString("history", "[]").commit()
        assertTrue(shouldRun())
    }

    @Test
    fun measurementRequestsAreBuilt() {
        val registration = Uri.parse("https://example.com/register")
        val top = Uri.parse("https://example.com")
        val params = MeasurementRequests.newWebSourceParamsBuilder(registration).build()
        assertEquals(registration, params.registrationUri)
        val request = MeasurementRequests.newWebSourceRegistrationBuilder(arrayListOf<WebSourceParams>(params), top).build()
        assertEquals(listOf(params), request.sourceParams)
        assertEquals(top, request.topOriginUri)
        // withAdsSdkName fills in a fixed SDK name, which the next line checks.
        val topics = MeasurementRequests.withAdsSdkName(MeasurementRequests.newTopicsRequestBuilder()).build()
        assertEquals("AppLovin", topics.adsSdkName)
        // The request is built with no fields set, and the test only requires that build does not
        // throw.
        MeasurementRequests.newDeletionRequestBuilder().build()
    }
}
