// Stand-in for BidMachine's media3 copy: ColorInfo; restoring from a bundle gives a new one (no fields are kept here).
package io.bidmachine.media3.common;

import android.os.Bundle;

public final class ColorInfo implements Bundleable {
    /**
     * Ignores the bundle; media3 reads the saved fields back.
     */
    public static ColorInfo a(Bundle bundle) {
        return new ColorInfo();
    }
}
