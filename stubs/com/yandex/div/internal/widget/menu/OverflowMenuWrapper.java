// Stand-in for DivKit's OverflowMenuWrapper.
package com.yandex.div.internal.widget.menu;

public class OverflowMenuWrapper {
}
