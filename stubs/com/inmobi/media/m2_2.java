// Stand-in for InMobi's m2_2 (R8-renamed); does nothing here.
package com.inmobi.media;

public final class m2_2 {
    public static void a() {}
}
