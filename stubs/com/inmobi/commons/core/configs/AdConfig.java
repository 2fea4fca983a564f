// Stand-in for InMobi's AdConfig: its web-asset cache config type.
package com.inmobi.commons.core.configs;

public class AdConfig {
    public static class WebAssetCacheConfig {
    }
}
