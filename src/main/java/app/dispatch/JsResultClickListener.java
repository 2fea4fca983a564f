/*
 * Routes button clicks on a WebView JavaScript dialog to one of three ub$j handlers, each given
 * the stored JsResult together with the dialog and the clicked button id.
 */
package app.dispatch;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.ub$j;

public final class JsResultClickListener implements DialogInterface.OnClickListener {

    public final JsResult result;
    public final int mode;

    public JsResultClickListener(JsResult result, int mode) {
        this.mode = mode;
        this.result = result;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int i = this.mode;
        // Modes 0 and 1 select ub$j.a and ub$j.b, and any other value selects ub$j.c.
        switch (i) {
            case 0:
                ub$j.a(this.result, dialogInterface, which);
                return;
            case 1:
                ub$j.b(this.result, dialogInterface, which);
                return;
            default:
                ub$j.c(this.result, dialogInterface, which);
                return;
        }
    }
}
