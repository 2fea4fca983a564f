// Stand-in for BidMachine's media3 copy: Bundleable and its Creator.
package io.bidmachine.media3.common;

import android.os.Bundle;

public interface Bundleable {
    interface Creator {
        Bundleable fromBundle(Bundle bundle);
    }
}
