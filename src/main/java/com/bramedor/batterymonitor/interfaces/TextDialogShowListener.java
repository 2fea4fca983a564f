/*
 * Sets up a debug text dialog when it is shown by forwarding the dialog, its input field, the
 * Context and the shown DialogInterface to one of two handlers. Type code 0 selects the text input
 * handler, and every other code selects the text entry handler. Unlike DialogShowListener, it
 * captures no SharedPreferences.
 */
package com.bramedor.batterymonitor.interfaces;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;

public final class TextDialogShowListener implements DialogInterface.OnShowListener {
    public final int type;
    public final AlertDialog dialog;
    public final TextInputEditText input;
    public final Context context;

    public TextDialogShowListener(AlertDialog alertDialog, TextInputEditText textInputEditText, Context context, int i) {
        this.type = i;
        this.dialog = alertDialog;
        this.input = textInputEditText;
        this.context = context;
    }

    @Override
    public final void onShow(DialogInterface d) {
        switch (this.type) {
            case 0:
                DebugOptionsInterface.DefaultImpls.onTextInputShow(this.dialog, this.input, this.context, d);
                return;
            default:
                DebugOptionsInterface.DefaultImpls.onTextEntryShow(this.dialog, this.input, this.context, d);
                return;
        }
    }
}
