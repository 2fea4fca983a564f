// Stand-in for InMobi's ef (R8-renamed); its step does nothing here.
package com.inmobi.media;

public class ef {
    public static void a(ef target) {}
}
