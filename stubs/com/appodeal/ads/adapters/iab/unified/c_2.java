// Stand-in for Appodeal's IAB unified callback c_2 (R8-renamed, ad SDK).
package com.appodeal.ads.adapters.iab.unified;

public interface c_2 {
    void a(Object value);
}
