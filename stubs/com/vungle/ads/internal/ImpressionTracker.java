// Stand-in for Vungle's ImpressionTracker: lets the draw go ahead.
package com.vungle.ads.internal;

public class ImpressionTracker {
    public static boolean a(ImpressionTracker tracker) {
        return true;
    }
}
