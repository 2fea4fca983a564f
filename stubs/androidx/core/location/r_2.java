// Stand-in for AndroidX core's current-location listener r_2 (R8-renamed): its pending timeout f, and the consumer it hands the location to.
package androidx.core.location;

import android.location.Location;
import android.location.LocationListener;

import androidx.core.util.Consumer;

public class r_2 implements LocationListener {
    public Runnable f;
    private final Consumer<Location> consumer;

    public r_2(Consumer<Location> consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onLocationChanged(Location location) {
        consumer.accept(location);
    }
}
