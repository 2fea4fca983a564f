// Stand-in for InMobi's ad controller e_2 (R8-renamed); its steps do nothing here.
package com.inmobi.ads.controllers;

import com.inmobi.ads.InMobiAdRequestStatus;

import java.util.Map;

public class e_2 {
    public static void k(e_2 controller) {}
    public static void l(e_2 controller) {}
    public static void m(e_2 controller) {}
    public static void p(e_2 controller, InMobiAdRequestStatus status) {}
    public static void t(e_2 controller, InMobiAdRequestStatus status) {}
    public static void q(e_2 controller, Map map) {}
    public static void u(e_2 controller, Map map) {}
    public static void s(a_2 controller, e_2 other, InMobiAdRequestStatus status) {}
}
