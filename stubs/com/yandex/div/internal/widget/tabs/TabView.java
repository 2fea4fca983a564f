// Stand-in for DivKit's TabView: a() gives a new view id.
package com.yandex.div.internal.widget.tabs;

import android.view.View;

public class TabView {
    public static int a() {
        return View.generateViewId();
    }
}
