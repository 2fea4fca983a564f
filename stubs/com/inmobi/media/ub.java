// Stand-in for InMobi's web view ub (R8-renamed); its step does nothing here.
package com.inmobi.media;

public class ub {
    public static void a(ub view) {}
}
