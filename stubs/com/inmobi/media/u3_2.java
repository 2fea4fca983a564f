// Stand-in for InMobi's u3_2 (R8-renamed); does nothing here.
package com.inmobi.media;

public final class u3_2 {
    public static void H() {}
    public static void J() {}
    public static void L() {}
    public static void N() {}
}
