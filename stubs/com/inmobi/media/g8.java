// Stand-in for InMobi's g8 (R8-renamed); its click does nothing here.
package com.inmobi.media;

import android.view.View;

public class g8 {
    public static void a(g8 target, View clicked) {}
}
