// Stand-in for Yandex Mobile Ads' bundled player decoder input buffer pu (R8-renamed): time, flags, waiting-for-keys.
package com.yandex.mobile.ads.impl;

public final class pu {
    public long f;
    public boolean e;
    public int flags;

    public void d(int flag) {
        flags |= flag;
    }

    public void b() {
        flags = 0;
        f = 0;
    }
}
