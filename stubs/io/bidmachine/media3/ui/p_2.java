// Stand-in for BidMachine's media3 p_2 (R8-renamed); its click does nothing here.
package io.bidmachine.media3.ui;

import android.view.View;

public class p_2 {
    public static void b(p_2 target, View clicked) {}
}
