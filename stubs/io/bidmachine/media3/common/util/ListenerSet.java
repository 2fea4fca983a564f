// Stand-in for BidMachine's media3 copy: ListenerSet; its queued event step does nothing here.
package io.bidmachine.media3.common.util;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet {
    public interface Event {
    }

    /**
     * Empty here; media3 passes the event to each listener.
     */
    public static void a(CopyOnWriteArraySet holders, int eventFlag, Event event) {}
}
