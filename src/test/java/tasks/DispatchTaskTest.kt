/*
 * Exercises DispatchTask, a Runnable built from three arguments and a kind number that routes the
 * call when run. One test covers the kinds that reach Room query logging and ExoPlayer event
 * dispatchers and runs the other kinds with nulls. Another checks that GNSS events reach a
 * callback only while its transport still holds the executor they were posted with. The last
 * drives emoji metadata loading through two failure paths and checks that the pool is shut down
 * each time. Results are gathered in local lists and compared after run returns or after the main
 * looper is idled.
 */
package tasks

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.location.GnssMeasurementsEvent
import android.location.GnssStatus
import android.os.Handler
import android.os.Looper
import androidx.core.location.C_2
import androidx.core.location.GnssStatusCompat
import androidx.core.location.t_2
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.MetadataRepo
import androidx.emoji2.text.l_2
import androidx.room.RoomDatabase
import com.bramedor.batterymonitor.waitUntil
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DispatchTaskTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Kinds 0 to 8 and 14 to 26 run with null arguments and only have to not throw; kinds 9 to 13
     * are run with real arguments further down.
     */
    @Test
    fun everyCaseRunsOnItsTarget() {
        ((0..8) + (14..26)).forEach { DispatchTask(null, null, null, it).run() }

        val queries = mutableListOf<Pair<String, List<Any?>>>()
        val queryCallback = RoomDatabase.QueryCallback { sql, args -> queries += sql to args }
        // Kind 12 takes the bind arguments as an array and kind 13 as a list, and the callback
        // receives a list either way, which the assertion relies on.
        DispatchTask(queryCallback, "SELECT ?", arrayOf<Any?>(1), 12).run()
        DispatchTask(queryCallback, "DELETE ?", listOf<Any?>(2), 13).run()
        assertEquals(listOf("SELECT ?" to listOf<Any?>(1), "DELETE ?" to listOf<Any?>(2)), queries)

        val heard = mutableListOf<Any?>()
        // One object implements all three listener interfaces, so a single list records the order
        // of delivery.
        val listener = object : AudioRendererEventListener, DrmSessionEventListener, MediaSourceEventListener {
            override fun onAudioInputFormatChanged(format: Format, evaluation: DecoderReuseEvaluation?) { heard += evaluation }
            override fun onDrmSessionManagerError(window: Int, id: MediaSource.MediaPeriodId?, error: Exception) { heard += error }
            override fun onDownstreamFormatChanged(window: Int, id: MediaSource.MediaPeriodId?, data: MediaLoadData) { heard += data }
        }
        val format = Format.Builder().build()
        val evaluation = DecoderReuseEvaluation("decoder", format, format, DecoderReuseEvaluation.REUSE_RESULT_YES_WITH_FLUSH, 0)
        val error = Exception("drm")
        val data = MediaLoadData(C.DATA_TYPE_MEDIA)
        // This dispatcher posts to a main-looper handler, so its call arrives only when the looper
        // is idled below, after the two direct calls.
        DispatchTask(AudioRendererEventListener.EventDispatcher(Handler(Looper.getMainLooper()), listener), format, evaluation, 27).run()
        // Neither this dispatcher nor the next has a registered listener; the listener reaches
        // them as an argument instead.
        DispatchTask(DrmSessionEventListener.EventDispatcher(), listener, error, 28).run()
        DispatchTask(MediaSourceEventListener.EventDispatcher(), listener, data, 29).run()
        shadowOf(Looper.getMainLooper()).idle()
        // The order is error, data, evaluation: kinds 28 and 29 deliver during run, and kind 27
        // only when the looper is idled.
        assertEquals(listOf(error, data, evaluation), heard)
    }

    @Test
    fun gnssEventsReachTheCallbackOnlyWhileTheTransportHoldsTheExecutorTheyWerePostedWith() {
        // Both executors run tasks inline, so only their identity differs.
        val posted = Executor { it.run() }
        val replaced = Executor { it.run() }

        val measurements = mutableListOf<GnssMeasurementsEvent>()
        val measuring = t_2().apply {
            a = object : GnssMeasurementsEvent.Callback() {
                override fun onGnssMeasurementsReceived(event: GnssMeasurementsEvent) { measurements += event }
            }
            // The run with posted matches b and reaches the callback, while the run with replaced
            // does not, so only one event is recorded.
            b = posted
        }
        val event = GnssMeasurementsEvent.Builder().build()
        DispatchTask(measuring, posted, event, 9).run()
        DispatchTask(measuring, replaced, event, 9).run()
        assertEquals(listOf(event), measurements)

        val statuses = mutableListOf<GnssStatusCompat>()
        val watching = C_2().apply {
            a = object : GnssStatusCompat.Callback() {
                override fun onSatelliteStatusChanged(status: GnssStatusCompat) { statuses += status }
            }
            b = posted
        }
        // A single GPS satellite with id 7, so the delivered status can be recognised through
        // getSvid(0).
        val status = GnssStatus.Builder()
            .addSatellite(GnssStatus.CONSTELLATION_GPS, 7, 30f, 10f, 20f, true, true, true, false, 0f, false, 0f)
            .build()
        DispatchTask(watching, posted, status, 10).run()
        DispatchTask(watching, replaced, status, 10).run()
        // The callback receives a GnssStatusCompat, so kind 10 wraps the platform status before
        // delivery.
        assertEquals(listOf(7), statuses.map { it.getSvid(0) })
    }

    /**
     * Records onFailed calls. onLoaded stays empty because both paths tested here fail.
     */
    private class Failures : EmojiCompat.MetadataRepoLoaderCallback() {
        val seen = mutableListOf<Throwable?>()
        override fun onLoaded(repo: MetadataRepo) {}
        override fun onFailed(throwable: Throwable?) { seen += throwable }
    }

    private fun loadEmojiMetadata(callback: Failures): ThreadPoolExecutor {
        // The pool has zero core threads and at most one thread, and the test checks isShutdown
        // after the load ends.
        val pool = ThreadPoolExecutor(0, 1, 1, TimeUnit.SECONDS, LinkedBlockingQueue())
        // Kind 11 loads through the given pool and reports to the given callback.
        DispatchTask(l_2().apply { a = context }, callback, pool, 11).run()
        return pool
    }

    @Test
    fun emojiMetadataLoadFailsOverToOnFailedAndShutsItsPool() {
        // No emoji font provider is installed: the default config is missing.
        val missing = Failures()
        // No provider matches, so the failure is reported during run and no wait is needed.
        val missingPool = loadEmojiMetadata(missing)
        assertEquals(1, missing.seen.size)
        assertTrue(missingPool.isShutdown)

        // A system provider is listed but cannot be reached: the font load itself fails.
        val provider = ProviderInfo().apply {
            authority = "emoji.fonts"
            packageName = "emoji.provider"
            // The emoji2 default config only picks a provider from a system app, so FLAG_SYSTEM is
            // set.
            applicationInfo = ApplicationInfo().apply { flags = ApplicationInfo.FLAG_SYSTEM }
        }
        val packages = shadowOf(context.packageManager)
        packages.installPackage(PackageInfo().apply { packageName = "emoji.provider"; signatures = arrayOf(Signature("00")) })
        // Makes the provider answer the emoji font intent, so the config lookup finds it.
        packages.addResolveInfoForIntent(Intent("androidx.content.action.LOAD_EMOJI_FONT"), ResolveInfo().apply { providerInfo = provider })
        val unreachable = Failures()
        val unreachablePool = loadEmojiMetadata(unreachable)
        // The font request runs on the pool thread, so the failure and the shutdown arrive later
        // and the test polls for both.
        waitUntil { unreachable.seen.isNotEmpty() && unreachablePool.isShutdown }
        assertEquals(1, unreachable.seen.size)
        // The failed load also leaves the global EmojiCompat instance in the failed state.
        assertEquals(EmojiCompat.LOAD_STATE_FAILED, EmojiCompat.get().loadState)
    }
}
