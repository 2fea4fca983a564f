// Stand-in for BidMachine's media3 m (R8-renamed); its click does nothing here.
package io.bidmachine.media3.ui;

import android.view.View;

public class m {
    public static void a(m target, View clicked) {}
}
