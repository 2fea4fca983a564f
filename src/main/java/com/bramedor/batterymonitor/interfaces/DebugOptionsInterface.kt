package com.bramedor.batterymonitor.interfaces

import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSpinner
import com.bramedor.batterymonitor.R
import com.google.android.material.textfield.TextInputEditText

/**
 * The debug options' dialogs. The preference-key dialogs wire their positive button once shown:
 * it writes the preference and closes the dialog, or leaves it open with a toast when the key does
 * not fit (added keys must be new, changed and reset ones must exist).
 */
interface DebugOptionsInterface {

    object DefaultImpls {

        /** Adds the key typed in [input] with the value and type (string, int, long, float, boolean) of the other fields. */
        @JvmStatic
        fun onPreferenceInputShow(dialog: AlertDialog, input: TextInputEditText, pref: SharedPreferences, context: Context, d: DialogInterface) =
            onPositive(dialog, input, pref, context, mustExist = false) { key ->
                val value = dialog.findViewById<TextInputEditText>(R.id.addPrefValueEdit)!!.text.toString()
                putTyped(pref.edit(), key, value, dialog.findViewById<AppCompatSpinner>(R.id.addPrefSpinner)!!.selectedItemPosition)
            }

        /** Gives the existing key typed in [input] the new value, in the type it has. */
        @JvmStatic
        fun onPreferenceValueShow(dialog: AlertDialog, input: TextInputEditText, pref: SharedPreferences, context: Context, d: DialogInterface) =
            onPositive(dialog, input, pref, context, mustExist = true) { key ->
                val value = dialog.findViewById<TextInputEditText>(R.id.changePrefValueEdit)!!.text.toString()
                putTyped(pref.edit(), key, value, PREF_TYPES.indexOf(pref.all[key]!!::class))
            }

        /** Removes the existing key typed in [input]. */
        @JvmStatic
        fun onPreferenceEntryShow(dialog: AlertDialog, input: TextInputEditText, pref: SharedPreferences, context: Context, d: DialogInterface) =
            onPositive(dialog, input, pref, context, mustExist = true) { pref.edit().remove(it).apply() }

        private val PREF_TYPES = listOf(String::class, Int::class, Long::class, Float::class, Boolean::class)

        private fun putTyped(editor: SharedPreferences.Editor, key: String, value: String, type: Int) {
            when (type) {
                1 -> editor.putInt(key, value.toInt())
                2 -> editor.putLong(key, value.toLong())
                3 -> editor.putFloat(key, value.toFloat())
                4 -> editor.putBoolean(key, value.toBooleanStrict())
                else -> editor.putString(key, value)
            }
            editor.apply()
        }

        private fun onPositive(dialog: AlertDialog, input: TextInputEditText, pref: SharedPreferences, context: Context,
                               mustExist: Boolean, write: (String) -> Unit) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                val key = input.text.toString().trim()
                val fits = key.isNotEmpty() && pref.contains(key) == mustExist && runCatching { write(key) }.isSuccess
                if (fits) dialog.dismiss()
                else Toast.makeText(context, context.getString(R.string.debug_key_error, key), Toast.LENGTH_LONG).show()
            }
        }
    }
}
