/*
 * Passes a stored WeakReference to one of two static a9 calls, so the task itself holds no strong
 * reference to the referent while it waits to run.
 */
package app.dispatch;

import com.inmobi.media.a9;

import java.lang.ref.WeakReference;

public final class WeakRefRunnable implements Runnable {

    public final WeakReference reference;
    public final int mode;

    public WeakRefRunnable(int mode, WeakReference reference) {
        this.mode = mode;
        this.reference = reference;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        // Mode 0 calls a9.b, and every other mode calls a9.a.
        switch (i) {
            case 0:
                a9.b(this.reference);
                return;
            default:
                a9.a(this.reference);
                return;
        }
    }
}
