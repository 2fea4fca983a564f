// Stand-in for DivKit's SelectView (its public class); its click does nothing here.
package com.yandex.div.internal.widget;

import android.view.View;

public class SelectView {
    public static void a(SelectView target, View clicked) {}
}
