// Stand-in for Appodeal's c1 (R8-renamed); does nothing here.
package com.appodeal.ads;

public final class c1 {
    public static void a() {}
}
