// Stand-in for Yandex Mobile Ads' bundled player default codec selector L1_2 (R8-renamed): lists the device's decoders for a MIME type.
package com.yandex.mobile.ads.impl;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.ArrayList;
import java.util.List;

public final class L1_2 implements oo0 {
    @Override
    public List<ko0> a(String mimeType, boolean secure, boolean tunneling) throws so0.b {
        List<ko0> decoders = new ArrayList<>();
        try {
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
                if (info.isEncoder()) continue;
                for (String type : info.getSupportedTypes()) {
                    if (type.equalsIgnoreCase(mimeType)) decoders.add(new ko0(info.getName()));
                }
            }
        } catch (RuntimeException e) {
            throw new so0.b(e);
        }
        return decoders;
    }
}
