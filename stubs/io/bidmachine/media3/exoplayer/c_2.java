// Stand-in for BidMachine media3's exoplayer c_2 (R8-renamed); its step with an int does nothing here.
package io.bidmachine.media3.exoplayer;

public class c_2 {
    public static void a(c_2 target, int value) {}
}
