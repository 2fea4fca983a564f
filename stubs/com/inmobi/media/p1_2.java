// Stand-in for InMobi's p1_2 (R8-renamed); its step with a web view and an int does nothing here.
package com.inmobi.media;

public class p1_2 {
    public static void a(p1_2 target, ub view, int value) {}
}
