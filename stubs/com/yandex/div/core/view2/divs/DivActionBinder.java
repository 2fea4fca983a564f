// Stand-in for DivKit's DivActionBinder; its click handlers do nothing here (no action is run).
package com.yandex.div.core.view2.divs;

import android.view.View;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.internal.widget.menu.OverflowMenuWrapper;
import com.yandex.div2.DivAction;

import java.util.List;

public class DivActionBinder {
    public static void b(BindingContext context, DivActionBinder binder, View target, List actions, View clicked) {}

    /** A long click: no action runs, so the press is not consumed. */
    public static boolean d(BindingContext context, DivActionBinder binder, View target, List actions, View clicked) {
        return false;
    }

    public static void c(BindingContext context, DivActionBinder binder, View anchor, DivAction action, OverflowMenuWrapper menu, View clicked) {}
}
