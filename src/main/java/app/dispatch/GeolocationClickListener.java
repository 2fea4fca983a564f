/*
 * Answers a WebView geolocation prompt dialog. Each button click passes the stored permission
 * callback and requesting origin, together with the dialog and the clicked button id, to one of
 * two ub$j handlers chosen by mode.
 */
package app.dispatch;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.ub$j;

public final class GeolocationClickListener implements DialogInterface.OnClickListener {

    public final GeolocationPermissions.Callback callback;
    public final String origin;
    public final int mode;

    public GeolocationClickListener(GeolocationPermissions.Callback callback, String origin, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.origin = origin;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int i = this.mode;
        // Mode 0 goes to ub$j.a and every other mode to ub$j.b; the callback and origin are passed
        // exactly as they were stored.
        switch (i) {
            case 0:
                ub$j.a(this.callback, this.origin, dialogInterface, which);
                return;
            default:
                ub$j.b(this.callback, this.origin, dialogInterface, which);
                return;
        }
    }
}
