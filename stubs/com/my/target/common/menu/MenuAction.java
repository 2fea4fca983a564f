// Stand-in for myTarget's MenuAction: a menu entry type.
package com.my.target.common.menu;

public class MenuAction {
}
