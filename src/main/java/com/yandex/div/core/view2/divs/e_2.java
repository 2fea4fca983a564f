/*
 * A click listener with two behaviours, chosen by the type code given at construction. It casts
 * four untyped data slots to the types that the chosen static helper expects. On a click it calls
 * that helper with the slots and the clicked view.
 */
package com.yandex.div.core.view2.divs;

import android.view.View;

import com.yandex.div.core.view2.BindingContext;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.TrackGroup;

import java.util.List;

public final class e_2 implements View.OnClickListener {
    public final int b;
    public final Object c;
    public final Object d;
    public final Object f;
    public final Object g;
    public e_2(int type, Object data1, Object data2, Object data3, Object data4) {
        this.b = type;
        this.c = data1;
        this.d = data2;
        this.f = data3;
        this.g = data4;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 goes to DivActionBinder.b, and every other value goes to r_2.a; a slot holding
        // the wrong type throws ClassCastException only when the view is clicked.
        switch (this.b) {
            case 0:DivActionBinder.b((BindingContext) this.c, (DivActionBinder) this.d, (View) this.f, (List) this.g, view);
            break;
            default:io.bidmachine.media3.ui.r_2.a((io.bidmachine.media3.ui.r_2) this.c, (Player) this.d, (TrackGroup) this.f, (io.bidmachine.media3.ui.q_2) this.g, view);
        }
    }
}
