// Stand-in for myTarget's x6 (R8-renamed); its click does nothing here.
package com.my.target;

import android.view.View;

public class x6 {
    public static void a(x6 target, View clicked) {}
}
