// Stand-in for Yandex Mobile Ads' bundled player track selection p10 (R8-renamed): e() is the selected format.
package com.yandex.mobile.ads.impl;

public interface p10 {
    h60 e();
}
