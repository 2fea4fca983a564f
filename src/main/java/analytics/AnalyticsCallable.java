/*
 * Defers a call on the object FirebaseAnalytics.zza returns for the stored instance, so it can run
 * on any executor that takes a Callable; kind 0 calls zze and every other kind calls zzc.
 */
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class AnalyticsCallable implements Callable {
    public final int kind;

    public final FirebaseAnalytics analytics;

    public AnalyticsCallable(FirebaseAnalytics firebaseAnalytics, int i) {
        this.kind = i;
        this.analytics = firebaseAnalytics;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                return FirebaseAnalytics.zza(this.analytics).zze();
            default:
                return FirebaseAnalytics.zza(this.analytics).zzc();
        }
    }
}
