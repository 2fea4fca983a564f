// Stands in for myTarget SDK (com.my.target) class g_2: the menu-action click its ClickDispatcher case calls.
package com.my.target;

import android.view.View;

import com.my.target.common.menu.MenuAction;

public class g_2 {
    public static void a(g_2 target, MenuAction action, View view) {
    }
}
