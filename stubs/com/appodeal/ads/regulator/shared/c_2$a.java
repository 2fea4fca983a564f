// Stand-in for Appodeal's c_2$a (R8-renamed, top-level under this name): hands a changed value to the regulator.
package com.appodeal.ads.regulator.shared;

import android.content.SharedPreferences;

public final class c_2$a {
    public static void a(c_2 regulator, SharedPreferences preferences, String key) {
        regulator.values.put(key, preferences.getAll().get(key));
    }
}
