// Stand-in for Appodeal's ConsentActivity: passes window insets through unchanged.
package com.appodeal.consent.form;

import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

public class ConsentActivity {
    public static WindowInsets a(FrameLayout layout, View view, WindowInsets insets) {
        return insets;
    }
}
