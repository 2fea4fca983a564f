// Stand-in for Appodeal's IAB unified adapter f_2 (R8-renamed); its video click does nothing here.
package com.appodeal.ads.adapters.iab.unified;

import android.view.TextureView;
import android.view.View;

public class f_2 {
    public static void a(f_2 adapter, TextureView video, View clicked) {}
}
