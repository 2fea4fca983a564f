// Stand-in for InMobi's ad controller b (R8-renamed); its step does nothing here.
package com.inmobi.ads.controllers;

import com.inmobi.ads.AdMetaInfo;

public class b {
    public static void a(b controller) {}
    public static void a(b controller, AdMetaInfo info) {}
    public static void b(b controller, AdMetaInfo info) {}
}
