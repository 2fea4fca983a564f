/*
 * Shows the app-closing string resource as a long toast through the context held since
 * construction.
 */
package com.bramedor.batterymonitor.interfaces

import android.content.Context
import android.widget.Toast
import com.bramedor.batterymonitor.R

class MessageToast(private val context: Context) {
    fun show() {
        Toast.makeText(context, context.getString(R.string.app_closing_message), Toast.LENGTH_LONG).show()
    }
}
