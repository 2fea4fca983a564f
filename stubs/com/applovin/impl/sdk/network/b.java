// Stand-in for AppLovin's postback service b (R8-renamed); its dispatch step does nothing here.
package com.applovin.impl.sdk.network;

import com.applovin.sdk.AppLovinPostbackListener;

public class b {
    public static void f(b service, d request, AppLovinPostbackListener listener) {}
}
