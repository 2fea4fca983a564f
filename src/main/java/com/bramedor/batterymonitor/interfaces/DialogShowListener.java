/*
 * Runs setup when an input dialog is shown. It passes the dialog, its input field, the
 * SharedPreferences and the Context, along with the shown DialogInterface, to a handler chosen by
 * the type code. Codes 0, 1 and 2 go to three debug-option handlers, and any other code goes to
 * the settings handler. The values are captured at construction and forwarded unchanged.
 */
package com.bramedor.batterymonitor.interfaces;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int type;
    public final AlertDialog dialog;
    public final TextInputEditText input;
    public final SharedPreferences preferences;
    public final Context context;

    public DialogShowListener(AlertDialog alertDialog, TextInputEditText textInputEditText, SharedPreferences sharedPreferences, Context context, int i) {
        this.type = i;
        this.dialog = alertDialog;
        this.input = textInputEditText;
        this.preferences = sharedPreferences;
        this.context = context;
    }

    @Override
    public final void onShow(DialogInterface d) {
        // An unknown code is not rejected; it takes the settings branch.
        switch (this.type) {
            case 0:
                DebugOptionsInterface.DefaultImpls.onPreferenceInputShow(this.dialog, this.input, this.preferences, this.context, d);
                return;
            case 1:
                DebugOptionsInterface.DefaultImpls.onPreferenceValueShow(this.dialog, this.input, this.preferences, this.context, d);
                return;
            case 2:
                DebugOptionsInterface.DefaultImpls.onPreferenceEntryShow(this.dialog, this.input, this.preferences, this.context, d);
                return;
            default:
                SettingsInterface.DefaultImpls.onSettingsInputShow(this.dialog, this.input, this.preferences, this.context, d);
                return;
        }
    }
}
