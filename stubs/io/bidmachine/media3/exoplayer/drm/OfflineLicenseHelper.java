// Stand-in for BidMachine's media3 copy: OfflineLicenseHelper; no license is acquired here.
package io.bidmachine.media3.exoplayer.drm;

import com.google.common.util.concurrent.SettableFuture;

import io.bidmachine.media3.common.Format;

public final class OfflineLicenseHelper {
    public static void a(OfflineLicenseHelper helper, int mode, byte[] keySetId, SettableFuture future, Format format) {}
}
