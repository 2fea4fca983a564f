// Stand-in for BidMachine's media3 copy: TrackGroup.
package io.bidmachine.media3.common;

public final class TrackGroup {
}
