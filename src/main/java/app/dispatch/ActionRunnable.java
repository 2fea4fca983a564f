/*
 * Runs one of three static q9 calls on a stored target when the task is executed, with the call
 * picked by a mode fixed at construction.
 */
package app.dispatch;

import com.inmobi.media.q9;

public final class ActionRunnable implements Runnable {

    public final q9 target;
    public final int mode;

    public ActionRunnable(q9 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        // Only modes 0 and 1 are matched explicitly, so every other value, including negatives,
        // runs q9.B.
        switch (i) {
            case 0:
                q9.A(this.target);
                return;
            case 1:
                q9.y(this.target);
                return;
            default:
                q9.B(this.target);
                return;
        }
    }
}
