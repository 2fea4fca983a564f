// Stand-in for InMobi's a_2 (R8-renamed); its step does nothing here.
package com.inmobi.media;

public class a_2 {
    public static void b(a_2 target) {}
}
