// Stand-in for InMobi's v8 (R8-renamed); its view swap does nothing here.
package com.inmobi.media;

import android.view.ViewGroup;

public class v8 {
    public static void a(v8 target, int index, ViewGroup from, ViewGroup to, r8 item) {}
}
