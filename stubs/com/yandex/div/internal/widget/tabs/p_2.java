// Stand-in for DivKit's tabs p_2 (R8-renamed): b() gives a tab's id.
package com.yandex.div.internal.widget.tabs;

public interface p_2 {
    int b();
}
