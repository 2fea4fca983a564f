// Stand-in for Appodeal's IAB unified adapter i_2 (R8-renamed, ad SDK); its result does nothing here.
package com.appodeal.ads.adapters.iab.unified;

public class i_2 {
    public void a(Object value) {}
}
