/*
 * Bundles many unrelated callbacks into one Runnable type: run() casts the stored target to the
 * type its kind expects and invokes the matching call. Kinds 0 to 28 each have their own case, and
 * every other value, negatives included, falls to the last case; a target of the wrong type makes
 * run() throw ClassCastException.
 */
package app.tasks;

import android.app.Activity;
import android.location.Location;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentDialog;
import androidx.activity.FullyDrawnReporter;
import androidx.activity.n_2;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.core.app.ActivityCompat;
import androidx.core.location.r_2;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.installations.FirebaseInstallations;
import com.inmobi.ads.InMobiAudio;
import com.inmobi.media.b0_2;
import com.inmobi.media.c1;
import com.inmobi.media.c3_2;
import com.inmobi.media.e8;
import com.inmobi.media.ef;
import com.inmobi.media.g1;
import com.inmobi.media.g_2;
import com.inmobi.media.m1_2;
import com.inmobi.media.m2_2$b$a;
import com.inmobi.media.n0;
import com.inmobi.media.n0$c;
import com.inmobi.media.qe;
import com.inmobi.media.u0_2;
import com.inmobi.media.u2_2;
import com.inmobi.media.ub;
import com.inmobi.media.v4;
import com.inmobi.media.we;
import com.inmobi.media.y1_2;
import com.vungle.ads.internal.omsdk.OMInjector;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import java.util.ArrayList;

// Runs one of several callbacks on the given target, chosen by kind.
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                OMInjector.a((OMInjector) this.target);
                return;
            case 1:
                UnclosedAdDetector.b((UnclosedAdDetector) this.target);
                return;
            // The Task that getId returns is dropped; nothing here waits for or reads the id.
            case 2:
                ((FirebaseInstallations) this.target).getId();
                return;
            case 3:
                InMobiAudio.a((InMobiAudio) this.target);
                return;
            case 4:
                com.inmobi.ads.controllers.b.a((com.inmobi.ads.controllers.b) this.target);
                return;
            case 5:
                com.inmobi.media.a_2.b((com.inmobi.media.a_2) this.target);
                return;
            case 6:
                b0_2.a((b0_2) this.target);
                return;
            case 7:
                // The target is cast to g_2 and handed to a static method on c1, so this kind
                // needs a g_2 target.
                c1.b((g_2) this.target);
                return;
            case 8:
                c3_2.a((c3_2) this.target);
                return;
            case 9:
                e8.a((e8) this.target);
                return;
            case 10:
                ef.a((ef) this.target);
                return;
            case 11:
                g1.a((g1) this.target);
                return;
            case 12:
                m1_2.a((m1_2) this.target);
                return;
            case 13:
                // This kind expects the target to be the WebView itself.
                m2_2$b$a.a((WebView) this.target);
                return;
            case 14:
                n0$c.a((n0) this.target);
                return;
            case 15:
                qe.a((qe) this.target);
                return;
            case 16:
                u0_2.a((u0_2) this.target);
                return;
            case 17:
                ((u2_2.b) null).a((ArrayList) this.target);
                return;
            case 18:
                ub.a((ub) this.target);
                return;
            case 19:
                v4.a((v4) this.target);
                return;
            case 20:
                we.a((we) this.target);
                return;
            case 21:
                y1_2.a((y1_2) this.target);
                return;
            // Asks the activity to rebuild its options menu.
            case 22:
                ((ComponentActivity) this.target).invalidateMenu();
                return;
            case 23:
                // The pending runnable c runs at most once: it is cleared right after running, so
                // a second dispatch finds null and does nothing; if run() throws, c stays set.
                n_2 owner = (n_2) this.target;
                Runnable runnable = owner.c;
                if (runnable != null) {
                    runnable.run();
                    owner.c = null;
                    return;
                }
                return;
            case 24:
                ((ComponentDialog) this.target).onBackPressed();
                return;
            // Adding and then removing a reporter leaves the count where it was, but it goes
            // through removeReporter, the step that reports fully drawn once the count is zero.
            case 25:
                ((FullyDrawnReporter) this.target).addReporter();
                ((FullyDrawnReporter) this.target).removeReporter();
                return;
            case 26:
                ((Carousel) this.target).refresh();
                return;
            case 27:
                // The compat helper picks the recreate path that suits the running API level.
                ActivityCompat.recreate((Activity) this.target);
                return;
            case 28:
                r_2 listener = (r_2) this.target;
                // f is cleared before the callback, so onLocationChanged already sees f as null
                // while it handles the null location.
                listener.f = null;
                listener.onLocationChanged((Location) null);
                return;
            // Pause is dispatched before stop, matching lifecycle order, where ON_PAUSE precedes
            // ON_STOP.
            default:
                ((ProcessLifecycleOwner) this.target).dispatchPauseIfNeeded$lifecycle_process_release();
                ((ProcessLifecycleOwner) this.target).dispatchStopIfNeeded$lifecycle_process_release();
                return;
        }
    }
}
