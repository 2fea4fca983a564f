// Stand-in for BidMachine's media3 D_2 (R8-renamed); its click does nothing here.
package io.bidmachine.media3.ui;

import android.view.View;

public class D_2 {
    public static void c(D_2 target, View clicked) {}
}
