// Stand-in for BidMachine's media3 j_2 (R8-renamed); its click does nothing here.
package io.bidmachine.media3.ui;

import android.view.View;

public class j_2 {
    public static void b(j_2 target, View clicked) {}
}
