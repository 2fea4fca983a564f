// Stand-in for BidMachine's media3 copy: DeviceInfo; restoring from a bundle gives a new one (no fields are kept here).
package io.bidmachine.media3.common;

import android.os.Bundle;

public final class DeviceInfo implements Bundleable {
    /**
     * Ignores the bundle; media3 reads the saved fields back.
     */
    public static DeviceInfo a(Bundle bundle) {
        return new DeviceInfo();
    }
}
