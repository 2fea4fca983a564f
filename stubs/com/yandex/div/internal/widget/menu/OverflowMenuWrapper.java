// Stand-in for DivKit's OverflowMenuWrapper.
package com.yandex.div.internal.widget.menu;

import android.view.View;

public class OverflowMenuWrapper {
    public static void a(OverflowMenuWrapper target, View clicked) {}
}
