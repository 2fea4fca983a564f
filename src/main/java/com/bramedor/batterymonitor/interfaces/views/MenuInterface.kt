/*
 * Builds the toolbar's dialogs from one builder chosen by menu item: deleting the history gets
 * delete and cancel buttons, and each help item gets only an OK button. A shown dialog returns
 * true; an item without a dialog returns false, and nothing is shown.
 */
package com.bramedor.batterymonitor.interfaces.views

import android.content.DialogInterface
import com.bramedor.batterymonitor.R
import com.bramedor.batterymonitor.activities.DialogClickListener
import com.bramedor.batterymonitor.activities.MainActivity
import com.bramedor.batterymonitor.fragments.MultiDialogClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** The toolbar menu's dialogs: deleting the wear history, and the help of the two history screens. */
interface MenuInterface {

    /** Shows the dialog of the menu item [itemId]; false for an item without one. */
    fun showMenuDialog(activity: MainActivity, itemId: Int): Boolean {
        // A new builder is made on every call; every branch but else configures it, and else
        // returns before it is shown.
        val builder = MaterialAlertDialogBuilder(activity)
        when (itemId) {
            R.id.delete_history -> builder.setTitle(R.string.delete_history).setMessage(R.string.delete_history_message)
                .setPositiveButton(R.string.delete, MultiDialogClickListener(22))
                .setNegativeButton(android.R.string.cancel, MultiDialogClickListener(23))
            R.id.menu_history_help -> builder.setTitle(R.string.help).setMessage(R.string.history_help_message)
                .setPositiveButton(android.R.string.ok, DialogClickListener(activity, 6))
            R.id.menu_calendar_history_help -> builder.setTitle(R.string.help).setMessage(R.string.calendar_history_help_message)
                .setPositiveButton(android.R.string.ok, DialogClickListener(activity, 6))
            else -> return false
        }
        // Reached only after a listed item has set up the builder.
        builder.show()
        return true
    }

    object DefaultImpls {
        @JvmStatic
        fun onMenuDialogClick(activity: MainActivity, dialog: DialogInterface, which: Int) = dialog.dismiss()

        @JvmStatic
        fun onDeleteHistoryDialogCancelClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
    }
}
