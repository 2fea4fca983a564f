// Stand-in for the Facebook SDK's InAppPurchaseAutoLogger; does nothing here.
package com.facebook.appevents.iap;

public final class InAppPurchaseAutoLogger {
    public static void a() {}
    public static void b() {}
}
