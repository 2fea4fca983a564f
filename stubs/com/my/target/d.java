// Stand-in for myTarget's d (R8-renamed); its click does nothing here.
package com.my.target;

import android.view.View;

public class d {
    public static void a(d target, View clicked) {}
}
