// Stand-in for BidMachine's media3 copy: Player.
package io.bidmachine.media3.common;

public interface Player {
}
