// Stand-in for AppLovin's MaxNativeAd: a native ad type.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
