// Stand-in for AppLovin's MaxNativeAdView.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdView {
}
