// Stand-in for AndroidX core's GNSS-measurements transport t_2 (R8-renamed): the callback and the executor it delivers on, cleared when it is unregistered.
package androidx.core.location;

import android.location.GnssMeasurementsEvent;

import java.util.concurrent.Executor;

public class t_2 {
    public GnssMeasurementsEvent.Callback a;
    public volatile Executor b;
}
