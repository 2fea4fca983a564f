// Stand-in for BidMachine's media3 copy: MediaItem; restoring from a bundle gives a new one (no fields are kept here).
package io.bidmachine.media3.common;

import android.os.Bundle;

public final class MediaItem implements Bundleable {
    /**
     * Ignores the bundle; media3 reads the saved fields back.
     */
    public static MediaItem a(Bundle bundle) {
        return new MediaItem();
    }

    public static final class AdsConfiguration implements Bundleable {
        public static AdsConfiguration a(Bundle bundle) {
            return new AdsConfiguration();
        }
    }

    public static final class ClippingConfiguration implements Bundleable {
        public static ClippingConfiguration a(Bundle bundle) {
            return new ClippingConfiguration();
        }
    }
}
