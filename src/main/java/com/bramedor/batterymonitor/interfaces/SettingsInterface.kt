/*
 * Sets up the design-capacity dialog once it is shown: the field gets the stored capacity, and the
 * positive button is enabled only while the text is a whole number above 0.
 */
package com.bramedor.batterymonitor.interfaces

import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputEditText

/** The settings' input dialogs. */
interface SettingsInterface {

    object DefaultImpls {

        /** Shows the stored design capacity and lets the positive button through only for a number above 0. */
        @JvmStatic
        fun onSettingsInputShow(dialog: AlertDialog, input: TextInputEditText, pref: SharedPreferences, context: Context, d: DialogInterface) {
            val positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            // Runs on every edit, so clearing the field or typing 0 or letters disables the
            // button, while "3000" enables it.
            input.doAfterTextChanged { positive.isEnabled = (it?.toString()?.toIntOrNull() ?: 0) > 0 }
            input.setText(pref.getInt("design_capacity", 0).takeIf { it > 0 }?.toString() ?: "")
            // Set once more directly, so the button's state does not rest on setText having fired
            // the listener; a stored 0 leaves the field empty and the button disabled.
            positive.isEnabled = (input.text?.toString()?.toIntOrNull() ?: 0) > 0
        }

        @JvmStatic
        fun onUnusedDialogClick19(dialog: DialogInterface, which: Int) = dialog.dismiss()

        @JvmStatic
        fun onUnusedDialogClick20(dialog: DialogInterface, which: Int) = dialog.dismiss()
    }
}
