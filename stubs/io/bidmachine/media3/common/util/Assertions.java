// Stand-in for Assertions of BidMachine's copy of media3 (io.bidmachine.media3.common.util):
// checkArgument throws IllegalArgumentException when its condition is false.
package io.bidmachine.media3.common.util;

public final class Assertions {
    private Assertions() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
