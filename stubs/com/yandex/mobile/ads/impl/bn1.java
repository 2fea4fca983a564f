// Stand-in for Yandex Mobile Ads' bundled player loader interface bn1 (R8-renamed) and its callback a_2.
package com.yandex.mobile.ads.impl;

public interface bn1 {
    boolean continueLoading(long positionUs);

    boolean isLoading();

    long getBufferedPositionUs();

    long getNextLoadPositionUs();

    void reevaluateBuffer(long positionUs);

    interface a_2 {
        void a(bn1 source);
    }
}
