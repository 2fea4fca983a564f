// Stand-in for Yandex Mobile Ads' bundled player media period interface op0 (R8-renamed) and its callback a_2.
package com.yandex.mobile.ads.impl;

import java.io.IOException;

public interface op0 extends bn1 {
    void a(a_2 callback, long positionUs);

    zu1 getTrackGroups();

    long a(p10[] selections, boolean[] streamResetFlags, oj1[] streams, boolean[] mayRetainStreamFlags, long positionUs);

    void maybeThrowPrepareError() throws IOException;

    long readDiscontinuity();

    long seekToUs(long positionUs);

    long a(long positionUs, um1 seekParameters);

    void discardBuffer(long positionUs, boolean toKeyframe);

    interface a_2 extends bn1.a_2 {
        void a(op0 period);
    }
}
