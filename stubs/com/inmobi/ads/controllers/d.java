// Stand-in for InMobi's ad controller d (R8-renamed); its steps do nothing here.
package com.inmobi.ads.controllers;

import com.inmobi.ads.AdMetaInfo;

public class d {
    public static void y(d controller) {}
    public static void z(d controller) {}
    public static void B(d controller) {}
    public static void A(d controller, AdMetaInfo info) {}
    public static void C(d controller, AdMetaInfo info) {}
}
