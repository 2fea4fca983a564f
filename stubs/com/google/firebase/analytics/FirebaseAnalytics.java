// Stand-in for Firebase Analytics' com.google.firebase.analytics.FirebaseAnalytics: holds the measurement client that its deferred reads go to.
package com.google.firebase.analytics;

import com.google.android.gms.internal.measurement.zzdq;

public class FirebaseAnalytics {
    private final zzdq service;

    public FirebaseAnalytics(zzdq service) {
        this.service = service;
    }

    public static zzdq zza(FirebaseAnalytics analytics) {
        return analytics.service;
    }
}
