/*
 * Forwards each ValueAnimator frame update to one of two static t0 handlers. The handler receives
 * the stored target and view along with the animator, and the mode, set once in the constructor,
 * picks which handler runs.
 */
package app.dispatch;

import android.animation.ValueAnimator;
import android.view.View;

import com.inmobi.media.s8;
import com.inmobi.media.t0;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {

    public final s8.a_2 target;
    public final View view;
    public final int mode;

    public AnimatorUpdateDispatcher(s8.a_2 target, View view, int mode) {
        this.mode = mode;
        this.target = target;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.mode;
        // Only mode 0 reaches t0.b, so any other mode, not just 1, reaches t0.a on every frame.
        switch (i) {
            case 0:
                t0.b(this.target, this.view, valueAnimator);
                return;
            default:
                t0.a(this.target, this.view, valueAnimator);
                return;
        }
    }
}
