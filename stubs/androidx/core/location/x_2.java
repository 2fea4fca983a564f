// Stand-in for AndroidX core's location-listener transport x_2 (R8-renamed): the listener it delivers to.
package androidx.core.location;

import android.location.LocationListener;

public class x_2 {
    public final LocationListener b;

    public x_2(LocationListener listener) {
        this.b = listener;
    }
}
