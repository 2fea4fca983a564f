// Stand-in for InMobi's ad controller a_2 (R8-renamed); its step does nothing here.
package com.inmobi.ads.controllers;

import com.inmobi.media.ub;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class a_2 {
    public static void b(a_2 controller, ub payload) {}
    public static void c(a_2 controller, ub payload) {}
    public static void d(a_2 controller) {}
    public static void a(a_2 controller, Function0 block, Function1 callback) {}
}
