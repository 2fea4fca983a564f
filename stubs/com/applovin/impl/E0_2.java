// Stand-in for an R8-renamed helper (AppLovin's package, the app's code): removes a key from the
// preferences.
package com.applovin.impl;

import android.content.SharedPreferences;

public class E0_2 {
    public static void s(SharedPreferences preferences, String key) {
        preferences.edit().remove(key).apply();
    }
}
