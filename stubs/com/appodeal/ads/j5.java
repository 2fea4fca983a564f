// Stand-in for Appodeal's j5 (R8-renamed); its click does nothing here.
package com.appodeal.ads;

import android.view.View;

public class j5 {
    public static void a(j5 target, View clicked) {}
}
