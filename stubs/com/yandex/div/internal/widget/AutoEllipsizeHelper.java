// Stand-in for DivKit's AutoEllipsizeHelper: lets the draw go ahead.
package com.yandex.div.internal.widget;

public class AutoEllipsizeHelper {
    public static boolean a(AutoEllipsizeHelper helper) {
        return true;
    }
}
