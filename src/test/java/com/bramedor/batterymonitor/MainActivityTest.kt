/*
 * Starts MainActivity once and checks what launch sets up: the static instance references for the
 * app and the activity, the toolbar title taken from app_name, and the two bottom navigation tabs.
 */
package com.bramedor.batterymonitor

import android.widget.TextView
import com.bramedor.batterymonitor.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun appStartsWithCentredToolbarTitleAndBottomNavigation() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        assertSame(RuntimeEnvironment.getApplication(), MainApp.instance)
        assertSame(activity, MainActivity.instance)
        val title = activity.getString(R.string.app_name)
        assertEquals(title, activity.toolbar.title)
        assertSame(activity.toolbar, activity.findViewById(R.id.toolbar))
        val titleView = (0 until activity.toolbar.childCount).map { activity.toolbar.getChildAt(it) }
            .filterIsInstance<TextView>().single { it.text == title }
        // The title TextView's midpoint must lie within one pixel of the toolbar's midpoint. A
        // start-aligned title would fail this check.
        assertEquals(activity.toolbar.width / 2f, (titleView.left + titleView.right) / 2f, 1f)
        assertNotNull(activity.navigation.menu.findItem(R.id.dashboard))
        assertNotNull(activity.navigation.menu.findItem(R.id.tab_charge_information))
    }
}
