// Stand-in for the Facebook SDK's in-app purchase tracker lambda (top-level under this name); does nothing here.
package com.facebook.appevents.iap;

public final class InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2 {
    public static void a() {}
    public static void b() {}
}
