// Stand-in for Amazon APS's ApsMraidHandler (ad SDK); its custom-close update does nothing here.
package com.amazon.aps.ads.util;

public class ApsMraidHandler {
    public static void e(ApsMraidHandler handler) {}
}
