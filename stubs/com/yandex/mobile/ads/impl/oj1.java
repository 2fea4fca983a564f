// Stand-in for Yandex Mobile Ads' bundled player sample stream interface oj1 (R8-renamed).
package com.yandex.mobile.ads.impl;

import java.io.IOException;

public interface oj1 {
    boolean d();

    void a() throws IOException;

    int a(i60 formatHolder, pu buffer, int readFlags);

    int a(long positionUs);
}
