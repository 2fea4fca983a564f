// Stand-in for myTarget's v_2 (R8-renamed); its click does nothing here.
package com.my.target;

import android.view.View;

public class v_2 {
    public static void a(v_2 target, View clicked) {}
}
