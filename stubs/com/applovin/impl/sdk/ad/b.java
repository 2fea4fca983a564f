// Stand-in for AppLovin's ad b (R8-renamed, ad SDK); its ad mapping gives nothing here.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.tl;

public final class b {
    public static Object M(d ad, tl value) {
        return null;
    }
}
