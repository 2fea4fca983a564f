// Stand-in for BidMachine's media3 copy: AdPlaybackState; restoring from a bundle gives a new one (no fields are kept here).
package io.bidmachine.media3.common;

import android.os.Bundle;

public final class AdPlaybackState implements Bundleable {
    /**
     * Ignores the bundle; media3 reads the saved fields back.
     */
    public static AdPlaybackState a(Bundle bundle) {
        return new AdPlaybackState();
    }

    public static final class AdGroup implements Bundleable {
        public static AdGroup a(Bundle bundle) {
            return new AdGroup();
        }
    }
}
