// Stand-in for InMobi's k6 (R8-renamed); its steps do nothing here.
package com.inmobi.media;

import android.content.Context;

public class k6 {
    public static void a(k6 target, int value) {}
    public static void a(k6 target, ub adUnit, Context context) {}
}
