// Stand-in for AndroidX core's GNSS status transport C_2 (R8-renamed): the callback and the executor it delivers on, cleared when it is unregistered.
package androidx.core.location;

import java.util.concurrent.Executor;

public class C_2 {
    public GnssStatusCompat.Callback a;
    public volatile Executor b;
}
