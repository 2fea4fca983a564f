// Stand-in for InMobi's mf (R8-renamed); does nothing here.
package com.inmobi.media;

public final class mf {
    public static void b() {}
}
