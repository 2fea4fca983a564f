// Stand-in for InMobi's k6 (R8-renamed); its step with an int does nothing here.
package com.inmobi.media;

public class k6 {
    public static void a(k6 target, int value) {}
}
