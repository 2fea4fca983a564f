// Stand-in for Appodeal's IAB VideoPlayerActivity (its public class); its click does nothing here.
package com.appodeal.ads.adapters.iab.unified;

import android.view.View;

public class VideoPlayerActivity {
    public static void a(VideoPlayerActivity target, View clicked) {}
}
