// Stand-in for InMobi's u9 (R8-renamed); its click does nothing here.
package com.inmobi.media;

import android.view.View;

public class u9 {
    public static void a(u9 target, View clicked) {}
}
