/*
 * Resolves the stored preference strings to one Typeface and one size in sp, then sets both on
 * every view in the list. Titles always get bold, whatever the style preference, and a size four
 * sp above the body text.
 */
package com.bramedor.batterymonitor.helpers

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * Applies the text preferences to text views: text_style (0 normal, 1 bold, 2 italic, 3 bold
 * italic), text_font (an index into [FONT_FAMILIES]; any other index is the system font) and
 * text_size (0 to 4, from small to large; titles are a step larger).
 */
object TextAppearanceHelper {

    private val FONT_FAMILIES = listOf("sans-serif", "serif", "monospace", "sans-serif-condensed", "sans-serif-light")
    private val TEXT_SIZES_SP = listOf(12f, 14f, 16f, 18f, 20f)
    private const val TITLE_STEP_SP = 4f

    fun setTextAppearance(context: Context, views: ArrayList<AppCompatTextView>, style: String?, font: String?, size: String?) {
        // The clamped index maps directly onto Typeface.NORMAL, BOLD, ITALIC and BOLD_ITALIC; a
        // value such as "7" is clamped to 3, and null or text that is not a number gives NORMAL.
        val typeface = Typeface.create(typeface(font), style?.toIntOrNull()?.coerceIn(0, 3) ?: Typeface.NORMAL)
        for (view in views) {
            view.typeface = typeface
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize(size))
        }
    }

    fun setTextAppearanceForTitle(context: Context, views: ArrayList<AppCompatTextView>, font: String?, size: String?) {
        val typeface = Typeface.create(typeface(font), Typeface.BOLD)
        for (view in views) {
            view.typeface = typeface
            // For example, size "1" gives 14 + 4 = 18 sp.
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize(size) + TITLE_STEP_SP)
        }
    }

    /**
     * A font that is null, not a number or out of range falls back to Typeface.DEFAULT.
     */
    private fun typeface(font: String?): Typeface =
        FONT_FAMILIES.getOrNull(font?.toIntOrNull() ?: -1)?.let { Typeface.create(it, Typeface.NORMAL) } ?: Typeface.DEFAULT

    /**
     * A size that is null, not a number or out of range falls back to 16 sp.
     */
    private fun textSize(size: String?) = TEXT_SIZES_SP.getOrNull(size?.toIntOrNull() ?: -1) ?: TEXT_SIZES_SP[2]
}
