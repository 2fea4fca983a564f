// Stand-in for InMobi's v4 (R8-renamed); its step does nothing here.
package com.inmobi.media;

public class v4 {
    public static void a(v4 target) {}
}
