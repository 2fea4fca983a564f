// Stand-in for BidMachine media3's exoplayer S_2 (R8-renamed); its step with a pair and an int does nothing here.
package io.bidmachine.media3.exoplayer;

import android.util.Pair;

public class S_2 {
    public static void g(S_2 target, Pair pair, int value) {}
}
