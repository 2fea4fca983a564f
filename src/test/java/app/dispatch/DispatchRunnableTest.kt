/*
 * Drives DispatchRunnable through many of its cases, each picked by the last constructor argument.
 * It checks the cases with visible results: a diagnostics result, a DRM session acquisition, a
 * listener-set event, GNSS callbacks, and futures gathered by index. The main looper is idled
 * after the batch so work posted there runs before the assertions. OfflineLicenseRunnable is run
 * alongside, and one of its runs must put an acquired DRM session into a future.
 */
package app.dispatch

import android.location.GnssMeasurementsEvent
import android.os.Looper
import android.util.Pair
import android.widget.FrameLayout
import androidx.core.location.C_2
import androidx.core.location.GnssStatusCompat
import androidx.core.location.t_2
import androidx.profileinstaller.ProfileInstaller
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.bramedor.batterymonitor.activities.MainActivity
import com.bramedor.batterymonitor.fragments.CalendarHistoryFragment
import com.bramedor.batterymonitor.waitUntil
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.DrmInitData
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.drm.DummyExoMediaDrm
import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.LocalMediaDrmCallback
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.util.MimeTypes
import com.google.common.util.concurrent.SettableFuture
import com.google.common.util.concurrent.X
import com.inmobi.media.p1_2
import com.inmobi.media.r8
import com.inmobi.media.ub
import com.inmobi.media.v8
import com.kizitonwose.calendar.view.YearCalendarView
import com.monetization.ads.exo.drm.f_2
import io.bidmachine.media3.exoplayer.S_2
import java.io.IOException
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.Year
import java.time.YearMonth
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DispatchRunnableTest {
    /**
     * Robolectric's main looper; anything posted to it runs only when the test idles it.
     */
    private val main = Looper.getMainLooper()

    @Test
    fun everyCaseRunsOnItsTarget() {
        // Every recording callback appends here, so the final list checks both which cases fired
        // and their order.
        val seen = mutableListOf<String>()
        val diagnostics = object : ProfileInstaller.DiagnosticsCallback {
            override fun onDiagnosticReceived(code: Int, data: Any?) {}
            override fun onResultReceived(code: Int, data: Any?) { seen += "result $code $data" }
        }
        val drmListener = object : DrmSessionEventListener {
            override fun onDrmSessionAcquired(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?, state: Int) {
                seen += "acquired $windowIndex $state"
            }
        }
        // A ListenerSet on the main looper whose only listener is the seen list; its
        // iteration-finished callback does nothing.
        val listeners = ListenerSet<MutableList<String>>(main, Clock.DEFAULT) { _, _ -> }
        listeners.add(seen)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val history = CalendarHistoryFragment()
        activity.loadFragment(history)
        // The calendar's layout manager exists only after the fragment's views are set up, so the
        // test waits for it before passing it to a case.
        waitUntil { history.binding.exSevenCalendar.layoutManager != null }
        // Years 2024 to 2026 with weeks starting on Monday, so the YearMonth given to case 10
        // falls inside the set-up range.
        val years = YearCalendarView(activity).apply { setup(Year.of(2024), Year.of(2026), DayOfWeek.MONDAY) }
        // Cases whose callbacks write to seen add entries; the rest only have to run without
        // throwing.
        listOf(
            DispatchRunnable(p1_2(), ub(), 1, 0),
            DispatchRunnable(diagnostics, 1, "done", 3),
            DispatchRunnable(MaxAdPlacer(), listOf<Any>(), 2, 4),
            DispatchRunnable(DrmSessionEventListener.EventDispatcher().withParameters(2, null), drmListener, DrmSession.STATE_OPENED, 5),
            DispatchRunnable(listeners, 7, ListenerSet.Event<MutableList<String>> { it += "event" }, 6),
            DispatchRunnable(history.binding.exSevenCalendar.layoutManager, 0, LocalDate.now(), 8),
            DispatchRunnable(f_2.a_2(), f_2(), 3, 9),
            DispatchRunnable(years.layoutManager, 0, YearMonth.of(2025, 6), 10),
            DispatchRunnable(CopyOnWriteArraySet<Any>(), 1, object : io.bidmachine.media3.common.util.ListenerSet.Event {}, 11),
            DispatchRunnable(S_2(), Pair.create(1, 2), 4, 12),
            DispatchRunnable(io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher(),
                object : io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener {}, 2, 13),
        ).forEach { it.run() }
        // Runs anything the cases posted to the main looper before the list is compared.
        shadowOf(main).idle()
        // The expected entries follow the list order of the recording cases: code 1 with data
        // "done", then window index 2 with the opened state, then the event.
        assertEquals(listOf("result 1 done", "acquired 2 ${DrmSession.STATE_OPENED}", "event"), seen)

        OfflineLicenseRunnable(v8(), 0, FrameLayout(activity), FrameLayout(activity), r8(), 0).run()
        // Built over DummyExoMediaDrm, so the session can be acquired without a real DRM service.
        val drm = DefaultDrmSessionManager.Builder()
            .setUuidAndExoMediaDrmProvider(C.WIDEVINE_UUID, ExoMediaDrm.AppManagedProvider(DummyExoMediaDrm()))
            .build(LocalMediaDrmCallback(ByteArray(0)))
        val format = Format.Builder().setSampleMimeType(MimeTypes.VIDEO_H264)
            .setDrmInitData(DrmInitData(DrmInitData.SchemeData(C.WIDEVINE_UUID, MimeTypes.VIDEO_MP4, byteArrayOf(1)))).build()
        // The runnable sets this future to the acquired session; the assertion checks only its
        // type.
        val session = SettableFuture.create<Any>()
        OfflineLicenseRunnable(drm, DefaultDrmSessionManager.MODE_PLAYBACK, null, session, format, 1).run()
        assertTrue(session.get() is DrmSession)
        // Run with a default OfflineLicenseHelper and Format, and checked only for finishing
        // without an exception.
        OfflineLicenseRunnable(io.bidmachine.media3.exoplayer.drm.OfflineLicenseHelper(), 0, null,
            SettableFuture.create<Any>(), io.bidmachine.media3.common.Format(), 2).run()
    }

    /**
     * The test expects each transport to deliver only while its b is still the executor handed to
     * the runnable. After b is replaced by another executor or by null, the later runs deliver
     * nothing, so only the first two calls reach delivered.
     */
    @Test
    fun gnssTransportsDeliverOnlyWhileTheExecutorIsUnchanged() {
        val delivered = mutableListOf<String>()
        // Runs each task inline, so any delivery happens inside run() and is visible right after
        // it.
        val posted = Executor { it.run() }
        val measurements = t_2().apply {
            a = object : GnssMeasurementsEvent.Callback() {
                override fun onStatusChanged(status: Int) { delivered += "status $status" }
            }
            b = posted
        }
        val status = C_2().apply {
            a = object : GnssStatusCompat.Callback() {
                override fun onFirstFix(ttffMillis: Int) { delivered += "fix $ttffMillis" }
            }
            b = posted
        }
        DispatchRunnable(measurements, posted, 1, 1).run()
        DispatchRunnable(status, posted, 250, 2).run()
        // A new lambda is a different object from posted, so this transport's executor no longer
        // matches.
        measurements.b = Executor { it.run() }
        status.b = null
        DispatchRunnable(measurements, posted, 2, 1).run()
        DispatchRunnable(status, posted, 500, 2).run()
        assertEquals(listOf("status 1", "fix 250"), delivered)
    }

    /**
     * The test expects all to stay incomplete after the run for index 1 alone. After the run for
     * index 0, all.get() must return both values in index order rather than in run order.
     */
    @Test
    fun aggregateCollectsValuesByIndexAndCompletesAfterTheLastInput() {
        val first = SettableFuture.create<String>()
        val second = SettableFuture.create<String>()
        val all = X(listOf(first, second))
        second.set("b")
        DispatchRunnable(all, second, 1, 7).run()
        assertTrue(!all.isDone)
        first.set("a")
        DispatchRunnable(all, first, 0, 7).run()
        assertEquals(listOf("a", "b"), all.get())
    }

    @Test
    fun aggregateFailsWithTheInputsCauseAndCancelsWithACancelledInput() {
        // The input already holds an IOException, and the test expects the aggregate to fail with
        // that same cause.
        val failed = SettableFuture.create<String>()
        failed.setException(IOException("lost"))
        val failing = X(listOf(failed))
        DispatchRunnable(failing, failed, 0, 7).run()
        assertTrue((runCatching { failing.get() }.exceptionOrNull() as ExecutionException).cause is IOException)

        // An input not finished yet fails the aggregate through getDone's IllegalStateException.
        val pending = SettableFuture.create<String>()
        val early = X(listOf(pending))
        DispatchRunnable(early, pending, 0, 7).run()
        assertTrue((runCatching { early.get() }.exceptionOrNull() as ExecutionException).cause is IllegalStateException)

        // The test expects one cancelled input to cancel the whole result even though another
        // input is still pending, and g to be null afterwards.
        val cancelled = SettableFuture.create<String>()
        cancelled.cancel(false)
        val cancelling = X(listOf(cancelled, SettableFuture.create<String>()))
        DispatchRunnable(cancelling, cancelled, 0, 7).run()
        assertTrue(cancelling.isCancelled)
        assertNull(cancelling.g)
    }
}
