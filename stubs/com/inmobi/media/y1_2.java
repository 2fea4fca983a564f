// Stand-in for InMobi's y1_2 (R8-renamed); its step does nothing here.
package com.inmobi.media;

public class y1_2 {
    public static void a(y1_2 target) {}
}
