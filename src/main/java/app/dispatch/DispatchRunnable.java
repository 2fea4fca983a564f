/*
 * Bundles a target, an argument and an int into one Runnable so that work for many libraries can
 * be posted to executors or handlers, with the mode picking which call receives them. Both
 * constructors store the same three values and differ only in parameter order, so either can be
 * used for any mode. In most modes the int passes straight through as a status, code or event
 * flag. In mode 7 it is the index handed to X.a with the future's result.
 */
package app.dispatch;

import android.util.Pair;

import androidx.core.location.C_2;
import androidx.core.location.t_2;
import androidx.profileinstaller.ProfileInstaller;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.X;
import com.inmobi.media.p1_2;
import com.inmobi.media.ub;
import com.kizitonwose.calendar.view.internal.CalendarLayoutManager;
import com.kizitonwose.calendar.view.internal.yearcalendar.YearCalendarLayoutManager;
import com.monetization.ads.exo.drm.f_2;

import io.bidmachine.media3.exoplayer.S_2;

import java.time.YearMonth;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class DispatchRunnable implements Runnable {

    public final Object target;
    public final Object argument;
    public final int value;
    public final int mode;

    public DispatchRunnable(Object target, int value, Object argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
        this.argument = argument;
    }

    public DispatchRunnable(Object target, Object argument, int value, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        switch (i) {
            case 0:
                p1_2.a((p1_2) this.target, (ub) this.argument, this.value);
                return;
            case 1:
                t_2 statusListener = (t_2) this.target;
                // The callback fires only if the listener's b field is still the same executor
                // object this task carries. If b now holds a different executor, the task does
                // nothing.
                if (statusListener.b == ((Executor) this.argument)) {
                    statusListener.a.onStatusChanged(this.value);
                    return;
                }
                return;
            case 2:
                C_2 fixListener = (C_2) this.target;
                // Uses the same executor identity check as mode 1, here for the onFirstFix
                // callback.
                if (fixListener.b == ((Executor) this.argument)) {
                    fixListener.a.onFirstFix(this.value);
                    return;
                }
                return;
            // The int is passed as the result code, and the argument is passed on unchanged as the
            // untyped data object.
            case 3:
                ((ProfileInstaller.DiagnosticsCallback) this.target).onResultReceived(this.value, this.argument);
                return;
            case 4:
                MaxAdPlacer.b((MaxAdPlacer) this.target, this.value, (Collection) this.argument);
                return;
            case 5:
                // Both onDrmSessionAcquired overloads are called, the one without the int first.
                // Each reads windowIndex and mediaPeriodId from the dispatcher when the task runs,
                // not when it was built.
                DrmSessionEventListener.EventDispatcher drmEvents = (DrmSessionEventListener.EventDispatcher) this.target;
                ((DrmSessionEventListener) this.argument).onDrmSessionAcquired(drmEvents.windowIndex, drmEvents.mediaPeriodId);
                ((DrmSessionEventListener) this.argument).onDrmSessionAcquired(drmEvents.windowIndex, drmEvents.mediaPeriodId, this.value);
                return;
            // The int is the event flag handed to sendEvent along with the event.
            case 6:
                ((ListenerSet) this.target).sendEvent(this.value, (ListenerSet.Event) this.argument);
                return;
            case 7:
                // Hands a finished ListenableFuture's outcome to X. A cancelled input cancels X
                // itself, a success is passed to a with the index, and a failure is passed to d.
                X collector = (X) this.target;
                Future future = (ListenableFuture) this.argument;
                try {
                    if (future.isCancelled()) {
                        // g is cleared before cancel(false). Passing false means work already
                        // running is not interrupted.
                        collector.g = null;
                        collector.cancel(false);
                    } else {
                        try {
                            // Futures.getDone throws if the future is not yet finished. That
                            // exception is caught by the Throwable branch and reported through d
                            // like any other failure.
                            collector.a(this.value, Futures.getDone(future));
                        } catch (ExecutionException e) {
                            // Unwrapping means d receives the original failure, for example an
                            // IOException thrown by the input, rather than the ExecutionException
                            // wrapped around it.
                            collector.d(e.getCause());
                        } catch (Throwable th) {
                            collector.d(th);
                        }
                    }
                    return;
                } finally {
                    // b(null) runs on every path, including cancellation and failure, and also if
                    // a, d or cancel throws.
                    collector.b(null);
                }
            // Modes 8 and 10 ignore the int and only scroll to the stored day or month.
            case 8:
                ((CalendarLayoutManager) this.target).scrollToDay(this.argument);
                return;
            case 9:
                f_2.a_2.b((f_2.a_2) this.target, (f_2) this.argument, this.value);
                return;
            case 10:
                ((YearCalendarLayoutManager) this.target).scrollToMonth((YearMonth) this.argument);
                return;
            case 11:
                io.bidmachine.media3.common.util.ListenerSet.a((CopyOnWriteArraySet) this.target, this.value,
                        (io.bidmachine.media3.common.util.ListenerSet.Event) this.argument);
                return;
            case 12:
                S_2.g((S_2) this.target, (Pair) this.argument, this.value);
                return;
            // Mode 13 and every unlisted mode, including negatives, reach this media3 DRM
            // dispatcher path.
            default:
                io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher.f(
                        (io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher) this.target,
                        (io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener) this.argument, this.value);
                return;
        }
    }
}
