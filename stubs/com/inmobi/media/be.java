// Stand-in for InMobi's be (R8-renamed); does nothing here.
package com.inmobi.media;

public final class be {
    public static void g() {}
}
