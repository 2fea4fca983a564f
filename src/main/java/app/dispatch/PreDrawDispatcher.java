/*
 * Serves as the pre-draw listener for several view trackers and helpers. Before each frame is
 * drawn, it hands the stored target to one static method chosen by mode and returns that method's
 * boolean unchanged.
 */
package app.dispatch;

import android.view.ViewTreeObserver;

import com.inmobi.media.p3_2;
import com.vungle.ads.internal.ImpressionTracker;
import com.yandex.div.internal.widget.AutoEllipsizeHelper;

import org.bidon.sdk.utils.visibilitytracker.VisibilityTracker;

public final class PreDrawDispatcher implements ViewTreeObserver.OnPreDrawListener {

    public final Object target;
    public final int mode;

    public PreDrawDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        int i = this.mode;
        // Returning false cancels the current draw pass, so the chosen handler decides whether the
        // frame is drawn; mode 4 and above, and negative modes, use VisibilityTracker.
        switch (i) {
            case 0:
                return p3_2.a((p3_2) this.target);
            case 1:
                return com.appodeal.ads.utils.g_2.a_2.a((com.appodeal.ads.utils.g_2.a_2) this.target);
            case 2:
                return ImpressionTracker.a((ImpressionTracker) this.target);
            case 3:
                return AutoEllipsizeHelper.a((AutoEllipsizeHelper) this.target);
            default:
                return VisibilityTracker.a((VisibilityTracker) this.target);
        }
    }
}
