// Stand-in for Yandex Mobile Ads' bundled player codec util so0 (R8-renamed) and its query exception b.
package com.yandex.mobile.ads.impl;

public final class so0 {
    public static final class b extends Exception {
        public b(Throwable cause) {
            super(cause);
        }
    }
}
