// Stand-in for Google Mobile Ads' RewardItem (ad SDK, not on the class path).
package com.google.android.gms.ads.rewarded;

/**
 * Lacks getAmount and getType, which Google Mobile Ads' RewardItem declares.
 */
public interface RewardItem {
}
