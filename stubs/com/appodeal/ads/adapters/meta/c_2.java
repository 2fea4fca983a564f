// Stand-in for Appodeal's Meta adapter c_2 (R8-renamed); its init-result step does nothing here.
package com.appodeal.ads.adapters.meta;

import com.facebook.ads.AudienceNetworkAds;

import java.util.ArrayList;

public class c_2 {
    public static void b(c_2 adapter, ArrayList list, AudienceNetworkAds.InitResult result) {}
}
