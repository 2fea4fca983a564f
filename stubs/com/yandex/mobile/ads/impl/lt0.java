// Stand-in for Yandex Mobile Ads' bundled player MIME helper lt0 (R8-renamed): a() tells whether every sample of a type is a sync sample (audio).
package com.yandex.mobile.ads.impl;

public final class lt0 {
    public static boolean a(String mimeType, String codecs) {
        return mimeType != null && mimeType.startsWith("audio/");
    }
}
