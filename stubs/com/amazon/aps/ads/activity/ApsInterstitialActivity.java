// Stand-in for Amazon APS's ApsInterstitialActivity (ad SDK); its custom-close update does nothing here.
package com.amazon.aps.ads.activity;

public class ApsInterstitialActivity {
    public static void a(ApsInterstitialActivity activity) {}
}
