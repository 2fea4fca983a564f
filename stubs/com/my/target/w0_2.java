// Stand-in for myTarget's w0_2 (R8-renamed); its click does nothing here.
package com.my.target;

import android.view.View;

public class w0_2 {
    public static void a(w0_2 target, View clicked) {}
}
