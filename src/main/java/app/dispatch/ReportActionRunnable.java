/*
 * Runs one of two static rb calls on a stored target when the task executes, with the choice fixed
 * by the constructor's mode.
 */
package app.dispatch;

import com.inmobi.media.rb;

public final class ReportActionRunnable implements Runnable {

    public final rb target;
    public final int mode;

    public ReportActionRunnable(rb target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        // Mode 0 calls rb.b, and every other mode calls rb.c.
        switch (i) {
            case 0:
                rb.b(this.target);
                return;
            default:
                rb.c(this.target);
                return;
        }
    }
}
