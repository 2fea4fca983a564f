// Stand-in for BidMachine's media3 copy: q_2 (R8-renamed track selection entry).
package io.bidmachine.media3.ui;

public final class q_2 {
}
