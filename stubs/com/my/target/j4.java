// Stand-in for myTarget's j4 (R8-renamed ad view); its click does nothing here.
package com.my.target;

import android.view.View;

public class j4 {
    public static void b(j4 view, y3_2 banner, View clicked) {}
}
