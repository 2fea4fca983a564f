/*
 * Runs DRM and view work on whatever thread executes this task, with the mode choosing which work.
 * Mode 1 acquires an offline license session from a DefaultDrmSessionManager and reports the
 * outcome through a SettableFuture, so a caller on another thread can wait for either the session
 * or the error. The index and the three objects change meaning by mode: in mode 0 they are an int,
 * two ViewGroups and an r8; in the other modes they are a DRM mode, the offline license key set id
 * bytes, the future and a Format.
 */
package app.dispatch;

import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.common.util.concurrent.SettableFuture;
import com.inmobi.media.r8;
import com.inmobi.media.v8;

public final class OfflineLicenseRunnable implements Runnable {
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int index;
    public final int mode;

    public OfflineLicenseRunnable(Object target, int index, Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.target = target;
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        switch (i) {
            case 0:
                v8.a((v8) this.target, this.index, (ViewGroup) this.first, (ViewGroup) this.second, (r8) this.third);
                return;
            case 1:
                // The helper's session manager is private: its acquire step runs here on the
                // DefaultDrmSessionManager the helper was built with, through its public calls.
                DefaultDrmSessionManager drmSessionManager = (DefaultDrmSessionManager) this.target;
                try {
                    // Binds the manager to the looper of the thread running this task, using
                    // PlayerId.UNSET.
                    drmSessionManager.setPlayer(Looper.myLooper(), PlayerId.UNSET);
                    // prepare and setMode both run before acquireSession, so the session is
                    // acquired under the requested mode and key set id.
                    drmSessionManager.prepare();
                    // acquireSession gets null as its event dispatcher, and its session is placed
                    // in the future for the waiting caller.
                    drmSessionManager.setMode(this.index, (byte[]) this.first);
                    ((SettableFuture) this.second).set(drmSessionManager.acquireSession(null, (Format) this.third));
                } catch (Throwable e) {
                    // On any failure, including one from setPlayer or prepare, the manager is
                    // released before the future fails, so a waiter is woken only after release
                    // has run.
                    drmSessionManager.release();
                    ((SettableFuture) this.second).setException(e);
                }
                return;
            // Mode 2 and any unlisted mode pass the same four values to the media3
            // OfflineLicenseHelper.
            default:
                io.bidmachine.media3.exoplayer.drm.OfflineLicenseHelper.a(
                        (io.bidmachine.media3.exoplayer.drm.OfflineLicenseHelper) this.target, this.index,
                        (byte[]) this.first, (SettableFuture) this.second,
                        (io.bidmachine.media3.common.Format) this.third);
                return;
        }
    }
}
