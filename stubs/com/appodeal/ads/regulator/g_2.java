// Stand-in for Appodeal's consent regulator g_2 (R8-renamed, ad SDK); the form dismissal does nothing here.
package com.appodeal.ads.regulator;

import com.appodeal.consent.ConsentManagerError;

public final class g_2 {
    public static void a(c_2 regulator, ConsentManagerError error) {}
}
