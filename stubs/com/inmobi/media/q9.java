// Stand-in for InMobi's ad unit q9 (R8-renamed); the static steps do nothing here.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;

public class q9 {
    public static void A(q9 unit) {}
    public static void y(q9 unit) {}
    public static void B(q9 unit) {}
    public static void C(q9 unit, AdMetaInfo info) {}
    public static void z(q9 unit, AdMetaInfo info) {}
}
