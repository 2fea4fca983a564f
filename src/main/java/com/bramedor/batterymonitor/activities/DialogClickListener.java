/*
 * Sends a dialog button press to a handler chosen by the index fixed at construction, and passes
 * along the activity, the dialog and the pressed button. Indexes 0 and 1 go to MainActivity, 2 and
 * 3 to the battery-optimization positive and negative handlers, and 4 and 5 to the manufacturer
 * ones. Any other index goes to the menu dialog handler. The interface handlers are static
 * DefaultImpls methods that take the activity as their first argument.
 */
package com.bramedor.batterymonitor.activities;

import android.content.DialogInterface;

import com.bramedor.batterymonitor.interfaces.BatteryOptimizationsInterface;
import com.bramedor.batterymonitor.interfaces.ManufacturerInterface;
import com.bramedor.batterymonitor.interfaces.views.MenuInterface;

public final /* synthetic */ class DialogClickListener implements DialogInterface.OnClickListener {
    public final /* synthetic */ int index;
    public final /* synthetic */ MainActivity activity;

    public /* synthetic */ DialogClickListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // An index outside 0 to 5, such as 7, does not raise an error. It quietly reaches the menu
        // handler, so a wrong index at a creation site shows up only as the wrong dialog
        // behaviour.
        switch (index) {
            case 0:
                MainActivity.onPrimaryDialogClick(activity, dialog, which);
                break;
            case 1:
                MainActivity.onSecondaryDialogClick(activity, dialog, which);
                break;
            case 2:
                BatteryOptimizationsInterface.DefaultImpls.onBatteryOptimizationsPositiveClick(activity, dialog, which);
                break;
            case 3:
                BatteryOptimizationsInterface.DefaultImpls.onBatteryOptimizationsNegativeClick(activity, dialog, which);
                break;
            case 4:
                ManufacturerInterface.DefaultImpls.onManufacturerPositiveClick(activity, dialog, which);
                break;
            case 5:
                ManufacturerInterface.DefaultImpls.onManufacturerNegativeClick(activity, dialog, which);
                break;
            default:
                MenuInterface.DefaultImpls.onMenuDialogClick(activity, dialog, which);
                break;
        }
    }
}
