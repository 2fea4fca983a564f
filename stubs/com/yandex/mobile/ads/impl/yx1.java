// Stand-in for Yandex Mobile Ads' bundled player util yx1 (R8-renamed): a is the device's SDK level.
package com.yandex.mobile.ads.impl;

import android.os.Build;

public final class yx1 {
    public static final int a = Build.VERSION.SDK_INT;
}
