// Stand-in for Appodeal's AppLovin MAX adapter c_2 (R8-renamed, ad SDK); its init result does nothing here.
package com.appodeal.ads.adapters.applovin_max;

import com.applovin.sdk.AppLovinSdkConfiguration;

public class c_2 {
    public static void a(c_2 adapter, AppLovinSdkConfiguration configuration) {}
}
