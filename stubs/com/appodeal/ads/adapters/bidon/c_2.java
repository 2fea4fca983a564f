// Stand-in for Appodeal's Bidon adapter c_2 (R8-renamed, ad SDK); its init-finished step does nothing here.
package com.appodeal.ads.adapters.bidon;

public final class c_2 {
    public static void a(BidonNetwork$a network) {}
}
