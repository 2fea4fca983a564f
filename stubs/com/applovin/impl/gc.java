// Stand-in for AppLovin's MAX listener helper gc (R8-renamed); its callbacks do nothing here.
package com.applovin.impl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class gc {
    public static void z(boolean flag, MaxNativeAdListener listener, String adUnitId, MaxError error) {}
    public static void Q(boolean flag, MaxAdListener listener, MaxAd ad, MaxReward reward) {}
    public static void E(boolean flag, MaxAdListener listener, String adUnitId, MaxError error) {}
    public static void s(boolean flag, MaxAdListener listener, MaxAd ad, MaxError error) {}
    public static void r(boolean flag, MaxNativeAdListener listener, MaxNativeAdView view, MaxAd ad) {}
    public static void x(boolean flag, MaxAdExpirationListener listener, MaxAd expired, MaxAd reloaded) {}
}
