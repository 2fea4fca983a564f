// Stand-in for InMobi's qe (R8-renamed); its step does nothing here.
package com.inmobi.media;

public class qe {
    public static void a(qe target) {}
}
