// Stand-in for InMobi's u2_2 (R8-renamed); does nothing here.
package com.inmobi.media;

public final class u2_2 {
    public static void a() {}
}
