// Stand-in for AppLovin's MaxNativeAdView.
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAdView {
    public static void b(MaxNativeAd target, View clicked) {}
}
