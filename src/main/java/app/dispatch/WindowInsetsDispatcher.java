/*
 * Acts as the window insets listener for two kinds of target. It returns whatever insets the
 * chosen handler returns, so the framework receives that handler's result.
 */
package app.dispatch;

import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import com.appodeal.consent.form.ConsentActivity;
import com.inmobi.media.pc;

public final class WindowInsetsDispatcher implements View.OnApplyWindowInsetsListener {

    public final Object target;
    public final int mode;

    public WindowInsetsDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        int i = this.mode;
        switch (i) {
            // Mode 0 treats the target as pc, and any other mode treats it as the FrameLayout
            // passed to ConsentActivity.a.
            case 0:
                return pc.a((pc) this.target, view, windowInsets);
            default:
                return ConsentActivity.a((FrameLayout) this.target, view, windowInsets);
        }
    }
}
