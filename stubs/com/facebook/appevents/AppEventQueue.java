// Stand-in for the Facebook SDK's AppEventQueue; nothing is queued here.
package com.facebook.appevents;

public final class AppEventQueue {
    public static void e() {}
    public static void f() {}
}
