// Stand-in for the Facebook SDK's AnalyticsUserIDStore: keeps the user id it is given.
package com.facebook.appevents;

public final class AnalyticsUserIDStore {
    private static volatile String userId;

    public static void a() {}

    public static void b(String id) {
        userId = id;
    }
}
