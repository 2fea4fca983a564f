// Stand-in for InMobi's gf (R8-renamed); its cache step does nothing here.
package com.inmobi.media;

import android.content.Context;

import com.inmobi.commons.core.configs.AdConfig;

public class gf {
    public static void a(AdConfig.WebAssetCacheConfig config, gf cache, Context context) {}
}
