/*
 * Callback object passed to the ad SDK's initialize call in MainActivity.onCreate; its only job is
 * relaying the finished result there.
 */
package com.bramedor.batterymonitor.activities;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final /* synthetic */ class AdsInitializationCallback implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List errors) {
        // Forwards the ad SDK's initialization result, with its error list, to MainActivity.
        MainActivity.onAdsInitialized(errors);
    }
}
