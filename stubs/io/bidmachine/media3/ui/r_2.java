// Stand-in for BidMachine's media3 copy: r_2 (R8-renamed track selection menu); picking a track does nothing here.
package io.bidmachine.media3.ui;

import android.view.View;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.TrackGroup;

public class r_2 {
    public static void a(r_2 menu, Player player, TrackGroup group, q_2 track, View clicked) {}
}
