/*
 * Runs one of two static v9 calls on a stored target when executed, with mode 0 choosing v9.a and
 * any other mode choosing v9.b.
 */
package app.dispatch;

import com.inmobi.media.v9;

public final class ViewActionRunnable implements Runnable {

    public final v9 target;
    public final int mode;

    public ViewActionRunnable(v9 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        switch (i) {
            case 0:
                v9.a(this.target);
                return;
            default:
                v9.b(this.target);
                return;
        }
    }
}
