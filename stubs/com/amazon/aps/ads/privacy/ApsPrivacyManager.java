// Stand-in for Amazon APS's ApsPrivacyManager: keeps the changed privacy values it is told of.
package com.amazon.aps.ads.privacy;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class ApsPrivacyManager {
    public final Map<String, Object> values = new HashMap<>();

    public static void a(ApsPrivacyManager manager, SharedPreferences preferences, String key) {
        manager.values.put(key, preferences.getAll().get(key));
    }
}
