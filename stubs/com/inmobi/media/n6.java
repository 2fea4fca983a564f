// Stand-in for InMobi's n6 (R8-renamed); its step with an int does nothing here.
package com.inmobi.media;

public class n6 {
    public static void a(n6 target, int value) {}
}
