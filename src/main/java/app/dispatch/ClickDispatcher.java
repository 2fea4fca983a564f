/*
 * Serves as one View click listener for several unrelated screens. The constructor stores a
 * target, an argument and a mode. Each click casts both stored objects to the types that mode
 * expects and hands them, with the clicked view, to one handler. A target or argument that does
 * not match the mode fails with ClassCastException only when clicked, not when the listener is
 * built.
 */
package app.dispatch;

import android.view.TextureView;
import android.view.View;

import com.appodeal.ads.adapters.iab.unified.f_2;
import com.google.android.material.snackbar.Snackbar;
import com.inmobi.media.a9;
import com.inmobi.media.o8;
import com.my.target.common.menu.MenuAction;
import com.my.target.j4;
import com.my.target.y3_2;
import com.bramedor.batterymonitor.fragments.CalendarHistoryFragment;

public final class ClickDispatcher implements View.OnClickListener {

    public final Object target;
    public final Object argument;
    public final int mode;

    public ClickDispatcher(Object target, Object argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        switch (i) {
            case 0:
                a9.a((a9) this.target, (o8) this.argument, view);
                return;
            case 1:
                f_2.a((f_2) this.target, (TextureView) this.argument, view);
                return;
            // The caller's listener runs first and the Snackbar is dismissed after it, so if that
            // listener throws, dismiss is never reached.
            case 2:
                ((View.OnClickListener) this.argument).onClick(view);
                ((Snackbar) this.target).dismiss();
                return;
            case 3:
                com.my.target.g_2.a((com.my.target.g_2) this.target, (MenuAction) this.argument, view);
                return;
            case 4:
                j4.b((j4) this.target, (y3_2) this.argument, view);
                return;
            // Every mode from 5 up, and any negative mode, is treated as a calendar day click.
            default:
                CalendarHistoryFragment calendarHistoryFragment = (CalendarHistoryFragment) this.target;
                CalendarHistoryFragment.DayViewContainer dayViewContainer = (CalendarHistoryFragment.DayViewContainer) this.argument;
                CalendarHistoryFragment.DayViewContainer.onDayClicked(calendarHistoryFragment, dayViewContainer, view);
                return;
        }
    }
}
