// Stand-in for BidMachine's media3 copy: HeartRating; restoring from a bundle gives a new one (no fields are kept here).
package io.bidmachine.media3.common;

import android.os.Bundle;

public final class HeartRating implements Bundleable {
    /**
     * Ignores the bundle; media3 reads the saved rating back.
     */
    public static HeartRating b(Bundle bundle) {
        return new HeartRating();
    }
}
