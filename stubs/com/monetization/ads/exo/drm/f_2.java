// Stand-in for Yandex Mobile Ads' ExoPlayer copy: DRM event listener f_2 (R8-renamed) and its dispatcher a_2; no event is delivered here.
package com.monetization.ads.exo.drm;

public class f_2 {
    public static class a_2 {
        public static void b(a_2 dispatcher, f_2 listener, int state) {}
    }
}
