/*
 * A long-click listener with two behaviours, chosen by the type code given at construction. Type 0
 * calls DivActionBinder.d, and any other value calls HistoryAdapter.showEventDetailsDialog, each
 * with the four cast slots and the view.
 */
package com.yandex.div.core.view2.divs;

import android.view.View;

import com.bramedor.batterymonitor.adapters.HistoryAdapter;
import com.bramedor.batterymonitor.databases.BatteryEvent;
import com.yandex.div.core.view2.BindingContext;

import java.util.List;

public final class g_2 implements View.OnLongClickListener {
    public final int b;
    public final Object c;
    public final Object d;
    public final Object f;
    public final Object g;
    public g_2(int type, Object data1, Object data2, Object data3, Object data4) {
        this.b = type;
        this.c = data1;
        this.d = data2;
        this.f = data3;
        this.g = data4;
    }

    @Override
    public final boolean onLongClick(View view) {
        return switch (this.b) {
            // Slots c and d are passed swapped here: d is cast to BindingContext and c to
            // DivActionBinder. The helper's boolean tells Android whether the long click was
            // consumed.
            case 0 -> DivActionBinder.d((BindingContext) this.d, (DivActionBinder) this.c, (View) this.f, (List) this.g, view);
            default -> HistoryAdapter.showEventDetailsDialog((HistoryAdapter) this.c, (String) this.d, (String) this.f, (BatteryEvent) this.g, view);
        };
    }
}
