// Stand-in for InMobi's ad controller c_2 (R8-renamed); its step does nothing here.
package com.inmobi.ads.controllers;

import com.inmobi.ads.AdMetaInfo;

public class c_2 {
    public static void y(c_2 controller, AdMetaInfo info) {}
    public static void z(c_2 controller, AdMetaInfo info) {}
    public static void A(c_2 controller, int value) {}
}
