// Stand-in for BidMachine's media3 copy: DebugViewProvider; a() gives no preview view.
package io.bidmachine.media3.common;

import android.view.SurfaceView;

public interface DebugViewProvider {
    SurfaceView getDebugPreviewSurfaceView(int width, int height);

    static SurfaceView a(int width, int height) {
        return null;
    }
}
