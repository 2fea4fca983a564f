// Stand-in for Vungle's com.vungle.ads.internal.session.UnclosedAdDetector: no unclosed ads are kept here.
package com.vungle.ads.internal.session;

public class UnclosedAdDetector {
    public static Object a(UnclosedAdDetector detector) {
        return null;
    }

    public static void b(UnclosedAdDetector detector) {}
}
