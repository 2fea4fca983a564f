// Stand-in for AppsFlyer's AFd1fSDK (R8-renamed); its exception report does nothing here.
package com.appsflyer.internal;

public class AFd1fSDK {
    public static void b(AFd1fSDK target, Throwable throwable, String message) {}
}
