/*
 * Maps a single int mode to one of thirty argument-free calls across several SDKs, so each call
 * can be posted to an executor or handler as a Runnable. No target or argument is stored, so the
 * mode alone decides what runs and nothing is returned to the caller. Callers refer to each call
 * only by its number.
 */
package app.dispatch;

import com.amazon.device.ads.DtbDeviceRegistration;
import com.applovin.impl.yp;
import com.appodeal.ads.c1;
import com.appsflyer.internal.AFj1sSDK;
import com.facebook.appevents.AnalyticsUserIDStore;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2;
import com.facebook.appevents.iap.InAppPurchaseAutoLogger;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.internal.NativeProtocol;
import com.inmobi.media.be;
import com.inmobi.media.m2_2;
import com.inmobi.media.mf;
import com.inmobi.media.n5;
import com.inmobi.media.sb;
import com.inmobi.media.u2_2;
import com.inmobi.media.u3_2;
import com.inmobi.media.wd;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.unifiedId.InMobiUnifiedIdService;

public final class StaticCallRunnable implements Runnable {

    /**
     * Each value from 0 to 28 names one call, and all other values, including negatives, run
     * NativeProtocol.a.
     */
    public final int mode;

    public StaticCallRunnable(int mode) {
        this.mode = mode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        switch (i) {
            // Modes 0 to 13 reach InMobi classes. Mode numbers are positional, so inserting or
            // reordering a case changes which call every existing caller triggers.
            case 0:
                be.g();
                return;
            case 1:
                m2_2.a();
                return;
            case 2:
                mf.b();
                return;
            case 3:
                n5.c();
                return;
            case 4:
                sb.a();
                return;
            // sb has two entries and u3_2 has four, each reaching a distinct method, so for
            // example modes 7 to 10 are not interchangeable.
            case 5:
                sb.d();
                return;
            case 6:
                u2_2.a();
                return;
            case 7:
                u3_2.H();
                return;
            case 8:
                u3_2.L();
                return;
            case 9:
                u3_2.J();
                return;
            case 10:
                u3_2.N();
                return;
            case 11:
                wd.b();
                return;
            case 12:
                InMobiSdk.b();
                return;
            case 13:
                InMobiUnifiedIdService.a();
                return;
            // Modes 14 to 18 reach classes from other ad and attribution SDKs.
            case 14:
                DtbDeviceRegistration.a();
                return;
            case 15:
                yp.c();
                return;
            case 16:
                c1.a();
                return;
            case 17:
                ((com.appodeal.ads.r_2.d) null).a();
                return;
            case 18:
                AFj1sSDK.f();
                return;
            // Modes 19 to 28 reach Facebook app-event code. AppEventQueue,
            // InAppPurchaseActivityLifecycleTracker and InAppPurchaseAutoLogger each appear under
            // two modes, each with a different method.
            case 19:
                AnalyticsUserIDStore.a();
                return;
            case 20:
                AppEventQueue.f();
                return;
            case 21:
                AppEventQueue.e();
                return;
            case 22:
                AppEventsLoggerImpl.Companion.b();
                return;
            case 23:
                UserDataStore.c();
                return;
            case 24:
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.b();
                return;
            case 25:
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.a();
                return;
            case 26:
                InAppPurchaseAutoLogger.b();
                return;
            case 27:
                InAppPurchaseAutoLogger.a();
                return;
            case 28:
                ActivityLifecycleTracker.c();
                return;
            // Mode 29 is the first value to land here, but any other unmatched value does as well.
            default:
                NativeProtocol.a();
                return;
        }
    }
}
