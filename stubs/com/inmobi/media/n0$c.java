// Stand-in for InMobi's n0$c (R8-renamed); its step does nothing here.
package com.inmobi.media;

public final class n0$c {
    public static void a(n0 target) {}
}
