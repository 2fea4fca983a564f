// Stand-in for Yandex Mobile Ads' bundled player format holder i60 (R8-renamed).
package com.yandex.mobile.ads.impl;

public final class i60 {
    public h60 b;
}
