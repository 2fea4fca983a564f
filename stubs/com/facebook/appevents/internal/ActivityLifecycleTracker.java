// Stand-in for the Facebook SDK's ActivityLifecycleTracker; does nothing here.
package com.facebook.appevents.internal;

public final class ActivityLifecycleTracker {
    public static void c() {}
}
