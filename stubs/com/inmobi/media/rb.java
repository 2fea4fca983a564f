// Stand-in for InMobi's rb (R8-renamed); its report steps do nothing here.
package com.inmobi.media;

public class rb {
    public static void b(rb target) {}
    public static void c(rb target) {}
}
