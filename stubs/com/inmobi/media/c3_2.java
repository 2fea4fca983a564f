// Stand-in for InMobi's c3_2 (R8-renamed); its step does nothing here.
package com.inmobi.media;

public class c3_2 {
    public static void a(c3_2 target) {}
}
