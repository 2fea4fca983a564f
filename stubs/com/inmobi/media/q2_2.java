// Stand-in for InMobi's q2_2 (R8-renamed); its click does nothing here.
package com.inmobi.media;

import android.view.View;

public class q2_2 {
    public static void a(q2_2 target, View clicked) {}
}
