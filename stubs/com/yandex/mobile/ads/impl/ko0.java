// Stand-in for Yandex Mobile Ads' bundled player codec info ko0 (R8-renamed): a decoder's name.
package com.yandex.mobile.ads.impl;

public final class ko0 {
    public final String a;

    public ko0(String name) {
        this.a = name;
    }
}
