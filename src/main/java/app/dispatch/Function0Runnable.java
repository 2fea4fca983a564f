/*
 * Wraps a Kotlin Function0 as a Runnable. The mode decides whether the function is invoked
 * directly or passed to one of four static helpers that take it as their only argument.
 */
package app.dispatch;

import androidx.core.view.ViewKt;

import com.inmobi.media.c0_2;
import com.yandex.div.histogram.DefaultTaskExecutor;
import com.yandex.div.internal.util.UiThreadHandler;

import kotlin.jvm.functions.Function0;

public final class Function0Runnable implements Runnable {

    public final Function0 function;
    public final int mode;

    public Function0Runnable(int mode, Function0 function) {
        this.mode = mode;
        this.function = function;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        switch (i) {
            case 0:
                c0_2.a(this.function);
                return;
            case 1:
                c0_2.c(this.function);
                return;
            case 2:
                // Only mode 2 calls invoke here, and when the run returns the function has already
                // executed; every other mode leaves the call to its helper.
                this.function.invoke();
                return;
            case 3:
                DefaultTaskExecutor.a(this.function);
                return;
            // Modes 4 and above, and negative modes, go to UiThreadHandler.a.
            default:
                UiThreadHandler.a(this.function);
                return;
        }
    }
}
