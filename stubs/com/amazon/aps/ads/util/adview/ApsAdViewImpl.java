// Stand-in for Amazon APS's ApsAdViewImpl; its JavaScript step does nothing here.
package com.amazon.aps.ads.util.adview;

import android.webkit.ValueCallback;

public class ApsAdViewImpl {
    public static void d(ApsAdViewImpl view, String script, ValueCallback callback) {}
}
