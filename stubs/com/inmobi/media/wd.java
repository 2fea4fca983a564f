// Stand-in for InMobi's wd (R8-renamed); does nothing here.
package com.inmobi.media;

public final class wd {
    public static void b() {}
}
