// Stand-in for InMobi's c1 (R8-renamed); takes a string or a g_2 and does nothing with it here.
package com.inmobi.media;

public final class c1 {
    public static void c(String value) {}
    public static void b(g_2 target) {}
}
