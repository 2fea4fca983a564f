// Stand-in for InMobi's b0_2 (R8-renamed); its step does nothing here.
package com.inmobi.media;

public class b0_2 {
    public static void a(b0_2 target) {}
}
