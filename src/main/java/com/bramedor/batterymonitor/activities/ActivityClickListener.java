/*
 * Routes a view click to one of three static MainActivity handlers, chosen by the index fixed at
 * construction, so one listener class can serve several views of the same activity.
 */
package com.bramedor.batterymonitor.activities;

import android.view.View;

public final /* synthetic */ class ActivityClickListener implements View.OnClickListener {
    public final /* synthetic */ int index;
    public final /* synthetic */ MainActivity activity;

    public /* synthetic */ ActivityClickListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 and 1 select their own handlers. Any other value, negative ones included,
        // falls through to onOtherViewClick.
        switch (index) {
            case 0:
                MainActivity.onPrimaryViewClick(activity, view);
                break;
            case 1:
                MainActivity.onSecondaryViewClick(activity, view);
                break;
            default:
                MainActivity.onOtherViewClick(activity, view);
                break;
        }
    }
}
