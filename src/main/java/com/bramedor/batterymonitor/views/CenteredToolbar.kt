/*
 * Centres the toolbar title horizontally after the normal Toolbar layout has placed it. It finds
 * the child TextView showing the title text and shifts it sideways.
 */
package com.bramedor.batterymonitor.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.Toolbar

/** A Toolbar whose title stands in its middle: its own title view, moved there after each layout. */
class CenteredToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.toolbarStyle
) : Toolbar(context, attrs, defStyleAttr) {

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is TextView && child.text == title) {
                // The shift is the target left edge minus the current one. For example, width 400
                // and a title 100 wide at left 72 give (400-100)/2-72 = 78, which moves the title
                // to x 150.
                child.offsetLeftAndRight((width - child.width) / 2 - child.left)
            }
        }
    }
}
