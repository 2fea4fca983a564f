/*
 * Defers one call that takes an object and a single int, with kind choosing which of thirteen
 * calls run makes. Most branches pass target and value to a static helper, and a few call a method
 * on target directly. Kinds 0 to 11 have their own branch, and every other value runs the default.
 * target is cast only at run time, so its type must match the chosen kind.
 */
package tasks;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.location.A_2;
import androidx.core.location.x_2;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.inmobi.ads.controllers.c_2;
import com.inmobi.media.k6;
import com.inmobi.media.m1_2;
import com.inmobi.media.n6;
import com.my.target.l4;
import com.my.target.r4;

public final class MultiDispatchTask implements Runnable {
    public final int kind;
    public final int value;
    public final Object target;

    public MultiDispatchTask(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    /**
     * Shorthand that fixes kind to 2, so run calls m.b with value first. Its parameter order,
     * value then target, differs from the general constructor.
     */
    public MultiDispatchTask(int value, m1_2 target) {
        this.kind = 2;
        this.value = value;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: c_2.A((c_2)this.target, this.value); break;
            case 1: k6.a((k6)this.target, this.value); break;
            case 2: com.inmobi.media.m.b(this.value, (m1_2)this.target); break;
            case 3: n6.a((n6)this.target, this.value); break;
            case 4: {
                A_2 flushRequest = (A_2)this.target;
                int count = this.value;
                x_2 listener = flushRequest.a;
                // The request's listener field may be null; the count is then dropped, and
                // otherwise it is forwarded to onFlushComplete through listener.b.
                if (listener != null) {
                    listener.b.onFlushComplete(count);
                }
                break;
            }
            case 5:
                com.applovin.impl.adview.a_2.s((com.applovin.impl.adview.a_2)this.target, this.value);
                break;
            case 6:
                com.applovin.impl.sdk.f_2.b((com.applovin.impl.sdk.f_2.a_2)this.target, this.value);
                break;
            case 7:
                MaxAdPlacer.a((MaxAdPlacer)this.target, this.value);
                break;
            case 8:
                ((SideSheetBehavior)this.target).setState(this.value);
                break;
            case 9:
                l4.a_2.a((l4.a_2)this.target, this.value);
                break;
            case 10:
                r4.a((r4)this.target, this.value);
                break;
            case 11:
                ((ResourcesCompat.FontCallback)this.target).onFontRetrievalFailed(this.value);
                break;
            // Reached by any kind other than 0 to 11, so target must then be an
            // io.bidmachine.media3.exoplayer.c_2.
            default:
                io.bidmachine.media3.exoplayer.c_2.a((io.bidmachine.media3.exoplayer.c_2)this.target, this.value);
        }

    }
}
