// Stand-in for AppLovin's com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer; no ads are placed.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void a(MaxAdPlacer placer, int position) {}
}
