// Stand-in for BidMachine's media3 copy: Format; restoring from a bundle gives a new one (no fields are kept here).
package io.bidmachine.media3.common;

import android.os.Bundle;

public final class Format implements Bundleable {
    /**
     * Ignores the bundle; media3 reads the saved fields back.
     */
    public static Format a(Bundle bundle) {
        return new Format();
    }
}
