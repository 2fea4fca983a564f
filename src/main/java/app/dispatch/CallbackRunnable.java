/*
 * Runs one of three static u6 calls on a stored target when executed, picking the call from a mode
 * that is set once in the constructor.
 */
package app.dispatch;

import com.inmobi.media.u6;

public final class CallbackRunnable implements Runnable {

    public final u6 target;
    public final int mode;

    public CallbackRunnable(u6 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        // Any mode other than 0 or 1 takes the default u6.b path.
        switch (i) {
            case 0:
                u6.c(this.target);
                return;
            case 1:
                u6.a(this.target);
                return;
            default:
                u6.b(this.target);
                return;
        }
    }
}
