/*
 * Forwards SharedPreferences change events, with the preferences object and the changed key, to
 * one of two static handlers chosen by kind: 0 goes to ApsPrivacyManager with that manager as
 * target, any other value to c_2$a with a c_2 target.
 */
package prefs;

import android.content.SharedPreferences;

import com.amazon.aps.ads.privacy.ApsPrivacyManager;
import com.appodeal.ads.regulator.shared.c_2;
import com.appodeal.ads.regulator.shared.c_2$a;

public final class PrivacyPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final Object target;

    public PrivacyPreferenceListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        if (this.kind != 0) {
            c_2$a.a((c_2) this.target, sharedPreferences, str);
        } else {
            ApsPrivacyManager.a((ApsPrivacyManager) this.target, sharedPreferences, str);
        }
    }
}
