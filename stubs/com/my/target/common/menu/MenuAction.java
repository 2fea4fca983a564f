// Stands in for myTarget SDK type com.my.target.common.menu.MenuAction, passed through ClickDispatcher.
package com.my.target.common.menu;

public class MenuAction {
}
