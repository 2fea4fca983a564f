// Stand-in for InMobi's g1 (R8-renamed); its step does nothing here.
package com.inmobi.media;

public class g1 {
    public static void a(g1 target) {}
}
