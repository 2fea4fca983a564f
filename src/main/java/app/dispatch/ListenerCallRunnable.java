/*
 * Carries one listener call, with two payload objects and a boolean, inside a Runnable so it can
 * be delivered later on whatever thread runs it. The two general constructors differ only in where
 * the flag sits. The third constructor fixes mode 7 for EventServiceImpl. At run time, target,
 * first and second are cast to the types the mode expects and the flag is passed along unchanged.
 */
package app.dispatch;

import com.applovin.impl.gc;
import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.impl.v7;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.inmobi.media.s9;
import com.inmobi.media.t9;
import com.inmobi.media.v9;
import com.vungle.ads.internal.presenter.MRAIDPresenter;

import java.util.Map;

public final class ListenerCallRunnable implements Runnable {

    public final Object target;
    /**
     * The type of first and second depends on the mode: a String, MaxAd, MaxReward, MaxError or
     * MaxNativeAdView in the gc modes, a v7 and a Map in mode 7, and plain strings in modes 8 and
     * 9.
     */
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final int mode;

    public ListenerCallRunnable(Object target, boolean flag, Object first, Object second, int mode) {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets mode to 7, so only the case 7 branch reads these fields, with the same types that
     * branch casts to.
     */
    public ListenerCallRunnable(EventServiceImpl eventService, v7 first, Map second, boolean flag) {
        this.mode = 7;
        this.target = eventService;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    public ListenerCallRunnable(boolean flag, Object target, Object first, Object second, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        switch (i) {
            case 0:
                // Mode 0 is the only case whose static call lives on the type of first rather than
                // target; target is passed as the call's first argument.
                s9.a((t9) this.target, this.flag, (s9) this.first, (v9) this.second);
                return;
            case 1:
                // Modes 1 to 6 all call gc statics with the flag first and the listener second. In
                // modes 1 and 3 first is a String, in 2 and 4 it is a MaxAd, and in 5 it is a
                // native ad view.
                gc.z(this.flag, (MaxNativeAdListener) this.target, (String) this.first, (MaxError) this.second);
                return;
            case 2:
                gc.Q(this.flag, (MaxAdListener) this.target, (MaxAd) this.first, (MaxReward) this.second);
                return;
            case 3:
                gc.E(this.flag, (MaxAdListener) this.target, (String) this.first, (MaxError) this.second);
                return;
            case 4:
                gc.s(this.flag, (MaxAdListener) this.target, (MaxAd) this.first, (MaxError) this.second);
                return;
            case 5:
                gc.r(this.flag, (MaxNativeAdListener) this.target, (MaxNativeAdView) this.first, (MaxAd) this.second);
                return;
            case 6:
                // Mode 6 passes two MaxAd values to an expiration listener, in the order they were
                // stored.
                gc.x(this.flag, (MaxAdExpirationListener) this.target, (MaxAd) this.first, (MaxAd) this.second);
                return;
            case 7:
                EventServiceImpl.a((EventServiceImpl) this.target, (v7) this.first, (Map) this.second, this.flag);
                return;
            case 8:
                com.ironsource.sdk.controller.v_2.r_2.b((com.ironsource.sdk.controller.v_2.r_2) this.target, this.flag,
                        (String) this.first, (String) this.second);
                return;
            // Mode 9 and any unlisted mode end in MRAIDPresenter.c.
            default:
                MRAIDPresenter.c((MRAIDPresenter) this.target, this.flag, (String) this.first, (String) this.second);
                return;
        }
    }
}
