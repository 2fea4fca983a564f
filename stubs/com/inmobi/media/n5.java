// Stand-in for InMobi's n5 (R8-renamed); does nothing here.
package com.inmobi.media;

public final class n5 {
    public static void c() {}
}
