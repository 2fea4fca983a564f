// Stand-in for BidMachine's media3 PlayerControlView (its public class); its click does nothing here.
package io.bidmachine.media3.ui;

import android.view.View;

public class PlayerControlView {
    public static void b(PlayerControlView target, View clicked) {}
}
