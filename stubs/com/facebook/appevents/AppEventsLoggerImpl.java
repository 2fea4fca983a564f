// Stand-in for the Facebook SDK's AppEventsLoggerImpl and its Companion; does nothing here.
package com.facebook.appevents;

public final class AppEventsLoggerImpl {
    public static final class Companion {
        public static void b() {}
    }
}
