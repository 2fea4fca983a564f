// Stand-in for Yandex Mobile Ads' bundled player track group array zu1 (R8-renamed).
package com.yandex.mobile.ads.impl;

public final class zu1 {
}
