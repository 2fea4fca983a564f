// Stand-in for InMobi's p3_2 (R8-renamed): lets the draw go ahead.
package com.inmobi.media;

public class p3_2 {
    public static boolean a(p3_2 target) {
        return true;
    }
}
