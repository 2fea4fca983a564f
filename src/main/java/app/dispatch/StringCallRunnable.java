/*
 * Defers a call that takes a single String to whichever thread runs this task. The mode picks one
 * of three static receivers, and the string is passed to it unchanged.
 */
package app.dispatch;

import com.facebook.appevents.AnalyticsUserIDStore;
import com.facebook.appevents.codeless.CodelessManager;
import com.inmobi.media.c1;

public final class StringCallRunnable implements Runnable {

    public final String value;
    public final int mode;

    public StringCallRunnable(String value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        // Mode 0 goes to c1.c, mode 1 to AnalyticsUserIDStore.b, and any other value to
        // CodelessManager.a.
        switch (i) {
            case 0:
                c1.c(this.value);
                return;
            case 1:
                AnalyticsUserIDStore.b(this.value);
                return;
            default:
                CodelessManager.a(this.value);
                return;
        }
    }
}
