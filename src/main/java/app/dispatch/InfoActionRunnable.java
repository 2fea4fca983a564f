/*
 * Runs one of two static q9 calls with a stored target and AdMetaInfo, so the info captured when
 * the task was built reaches the call whenever it later runs.
 */
package app.dispatch;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.q9;

public final class InfoActionRunnable implements Runnable {

    public final q9 target;
    public final int mode;
    public final AdMetaInfo adMetaInfo;

    public InfoActionRunnable(q9 target, AdMetaInfo adMetaInfo, int mode) {
        this.mode = mode;
        this.target = target;
        this.adMetaInfo = adMetaInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        // Mode 0 selects q9.C, and any other mode selects q9.z.
        switch (i) {
            case 0:
                q9.C(this.target, this.adMetaInfo);
                return;
            default:
                q9.z(this.target, this.adMetaInfo);
                return;
        }
    }
}
