// Stand-in for InMobi's a_2$k (R8-renamed, top-level under this name); does nothing here.
package com.inmobi.ads.controllers;

import java.lang.ref.WeakReference;

public final class a_2$k {
    public static void a(a_2 controller, WeakReference reference) {}
    public static void b(a_2 controller, WeakReference reference) {}
}
