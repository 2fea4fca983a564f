// Stand-in for InMobi's e8 (R8-renamed); its step does nothing here.
package com.inmobi.media;

public class e8 {
    public static void a(e8 target) {}
}
