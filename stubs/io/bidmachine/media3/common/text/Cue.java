// Stand-in for Cue of BidMachine's copy of media3 (io.bidmachine.media3.common.text): a subtitle
// cue. Only EMPTY is called, the shared cue that marks a gap with no text.
package io.bidmachine.media3.common.text;

public final class Cue {
    public static final Cue EMPTY = new Cue();
}
