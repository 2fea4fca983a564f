// Stand-in for InMobi's pc (R8-renamed): passes window insets through unchanged.
package com.inmobi.media;

import android.view.View;
import android.view.WindowInsets;

public class pc {
    public static WindowInsets a(pc target, View view, WindowInsets insets) {
        return insets;
    }
}
