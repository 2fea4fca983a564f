// Stand-in for InMobi's we (R8-renamed); its step does nothing here.
package com.inmobi.media;

public class we {
    public static void a(we target) {}
}
