// Stand-in for myTarget's g_2 (R8-renamed ad menu view); its menu action click does nothing here.
package com.my.target;

import android.view.View;

import com.my.target.common.menu.MenuAction;

public class g_2 {
    public static void a(g_2 menu, MenuAction action, View clicked) {}
}
