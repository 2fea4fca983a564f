// Stand-in for myTarget's com.my.target.common.menu.MenuAction: an ad menu action type.
package com.my.target.common.menu;

public class MenuAction {
}
