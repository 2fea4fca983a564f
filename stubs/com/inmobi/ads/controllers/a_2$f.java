// Stand-in for InMobi's a_2$f (R8-renamed, top-level under this name); does nothing here.
package com.inmobi.ads.controllers;

public final class a_2$f {
    public static void a(a_2 controller) {}
    public static void b(a_2 controller) {}
}
