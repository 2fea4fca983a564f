// Stand-in for AppLovin's MaxNativeAdListener.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdListener {
}
