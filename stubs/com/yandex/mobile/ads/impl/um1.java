// Stand-in for Yandex Mobile Ads' bundled player seek parameters um1 (R8-renamed): tolerance before and after.
package com.yandex.mobile.ads.impl;

public final class um1 {
    public final long a;
    public final long b;

    public um1(long toleranceBeforeUs, long toleranceAfterUs) {
        this.a = toleranceBeforeUs;
        this.b = toleranceAfterUs;
    }
}
