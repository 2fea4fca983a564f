// Stand-in for the Appodeal ad SDK (ad services are not rebuilt here): it initializes at once
// with no error, and an ad never loads, so none can show.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.Collections;

public class Appodeal {
    public static final int REWARDED_VIDEO = 128;

    private static RewardedVideoCallbacks rewardedVideoCallbacks;

    public static void initialize(Context context, String appKey, int adTypes, ApdInitializationCallback callback) {
        callback.onInitializationFinished(Collections.emptyList());
    }

    public static boolean isLoaded(int adType) {
        return false;
    }

    public static boolean canShow(int adType, String placement) {
        return false;
    }

    public static boolean show(Activity activity, int adType, String placement) {
        return false;
    }

    /**
     * Kept but never invoked here, whereas Appodeal calls these on rewarded-video load, show and
     * close events.
     */
    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }
}
