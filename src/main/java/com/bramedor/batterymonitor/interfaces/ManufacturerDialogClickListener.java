/*
 * Handles clicks in MainActivity's manufacturer dialogs by forwarding the activity, the
 * ManufacturerInterface, the dialog and the clicked index to one of two handlers. Type code 0 goes
 * to the dialog click handler, and any other code goes to the choice click handler. The which
 * index is passed through untouched, so its meaning is left to those handlers.
 */
package com.bramedor.batterymonitor.interfaces;

import android.content.DialogInterface;

import com.bramedor.batterymonitor.activities.MainActivity;

public final class ManufacturerDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final MainActivity activity;
    public final ManufacturerInterface manufacturerInterface;

    public ManufacturerDialogClickListener(MainActivity mainActivity, ManufacturerInterface manufacturerInterface, int i) {
        this.type = i;
        this.activity = mainActivity;
        this.manufacturerInterface = manufacturerInterface;
    }

    @Override
    public final void onClick(DialogInterface d, int which) {
        switch (this.type) {
            case 0:
                ManufacturerInterface.DefaultImpls.onManufacturerDialogClick(this.activity, this.manufacturerInterface, d, which);
                return;
            default:
                ManufacturerInterface.DefaultImpls.onManufacturerChoiceClick(this.activity, this.manufacturerInterface, d, which);
                return;
        }
    }
}
