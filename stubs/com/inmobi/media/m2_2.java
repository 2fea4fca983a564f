// Stand-in for InMobi's m2_2 (R8-renamed); does nothing here.
package com.inmobi.media;

import android.os.Handler;

public final class m2_2 {
    public static void a() {}

    public static class b {
        public static void a(k2_2 target, b callback, Handler handler) {}
    }
}
