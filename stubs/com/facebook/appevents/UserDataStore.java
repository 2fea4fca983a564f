// Stand-in for the Facebook SDK's UserDataStore; does nothing here.
package com.facebook.appevents;

public final class UserDataStore {
    public static void c() {}
}
