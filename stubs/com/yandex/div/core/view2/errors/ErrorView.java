// Stand-in for DivKit's ErrorView (its public class); its click does nothing here.
package com.yandex.div.core.view2.errors;

import android.view.View;

public class ErrorView {
    public static void a(ErrorView target, View clicked) {}
}
