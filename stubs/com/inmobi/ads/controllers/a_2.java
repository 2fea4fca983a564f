// Stand-in for InMobi's ad controller a_2 (R8-renamed); its step does nothing here.
package com.inmobi.ads.controllers;

import com.inmobi.media.ub;

public class a_2 {
    public static void b(a_2 controller, ub payload) {}
    public static void c(a_2 controller, ub payload) {}
    public static void d(a_2 controller) {}
}
