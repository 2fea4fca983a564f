// Stand-in for AppsFlyer's AFj1sSDK (R8-renamed); does nothing here.
package com.appsflyer.internal;

public final class AFj1sSDK {
    public static void f() {}
    public static void b(AFj1sSDK target, AFi1eSDK event, Runnable runnable) {}
}
