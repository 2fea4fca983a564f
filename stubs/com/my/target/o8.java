// Stand-in for myTarget's o8 (R8-renamed); its click does nothing here.
package com.my.target;

import android.view.View;

public class o8 {
    public static void a(o8 target, View clicked) {}
}
