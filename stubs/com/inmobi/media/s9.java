// Stand-in for InMobi's s9 (R8-renamed); its callback does nothing here.
package com.inmobi.media;

public class s9 {
    public static void a(t9 target, boolean flag, s9 first, v9 view) {}
}
