// Stand-in for Yandex Mobile Ads' bundled player MIME helper lt0 (R8-renamed): a() tells whether every sample of a type is a sync sample, through ExoPlayer's MimeTypes.
package com.yandex.mobile.ads.impl;

import com.google.android.exoplayer2.util.MimeTypes;

public final class lt0 {
    public static boolean a(String mimeType, String codecs) {
        return MimeTypes.allSamplesAreSyncSamples(mimeType, codecs);
    }
}
