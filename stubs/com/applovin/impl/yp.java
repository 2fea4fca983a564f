// Stand-in for AppLovin's yp (R8-renamed); does nothing here.
package com.applovin.impl;

public final class yp {
    public static void c() {}
}
