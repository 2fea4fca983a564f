// Stand-in for Vungle's com.vungle.ads.internal.omsdk.OMInjector: its injection step does nothing here.
package com.vungle.ads.internal.omsdk;

public class OMInjector {
    public static void a(OMInjector injector) {}
}
