// Stand-in for Appodeal's UnifiedRewardedCallback (ad SDK).
package com.appodeal.ads.unified;

public class UnifiedRewardedCallback {
}
