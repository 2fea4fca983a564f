// Stand-in for InMobi's u0_2 (R8-renamed); its step does nothing here.
package com.inmobi.media;

public class u0_2 {
    public static void a(u0_2 target) {}
}
