// Stands in for myTarget SDK (com.my.target) class j4: the view click its ClickDispatcher case calls.
package com.my.target;

import android.view.View;

public class j4 {
    public static void b(j4 target, y3_2 argument, View view) {
    }
}
