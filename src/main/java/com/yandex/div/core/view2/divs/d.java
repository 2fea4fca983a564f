/*
 * A click listener that captures four binding values and an anchor view when it is built, then on
 * each click passes them, plus the clicked view, to the static DivActionBinder.c.
 */
package com.yandex.div.core.view2.divs;

import android.view.View;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.internal.widget.menu.OverflowMenuWrapper;
import com.yandex.div2.DivAction;

public final class d implements View.OnClickListener {
    public final BindingContext b;

    public final DivActionBinder c;

    public final View d;

    public final DivAction f;

    public final OverflowMenuWrapper g;

    public d(
            View anchorView,
            BindingContext bindingContext,
            DivActionBinder actionBinder,
            OverflowMenuWrapper overflowMenuWrapper,
            DivAction action
    ) {
        // The constructor's parameter order differs from the field order; onClick passes the
        // fields in order b, c, d, f, g, so it does not follow the argument order.
        this.b = bindingContext;
        this.c = actionBinder;
        this.d = anchorView;
        this.f = action;
        this.g = overflowMenuWrapper;
    }

    @Override
    public final void onClick(View view) {
        DivActionBinder.c(b, c, d, f, g, view);
    }
}
