// Stand-in for InMobi's m2_2$b$a (R8-renamed); its step on the web view does nothing here.
package com.inmobi.media;

import android.webkit.WebView;

public final class m2_2$b$a {
    public static void a(WebView view) {}
}
