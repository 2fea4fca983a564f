// Stand-in for Yandex Mobile Ads' IntegrationInspectorActivity (its public class); its click does nothing here.
package com.yandex.mobile.ads.features.debugpanel.ui;

import android.view.View;

public class IntegrationInspectorActivity {
    public static void d(IntegrationInspectorActivity target, View clicked) {}
}
