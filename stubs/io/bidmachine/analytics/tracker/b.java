// Stand-in for BidMachine analytics' tracker entry (R8-renamed b): keeps the events handed to it.
package io.bidmachine.analytics.tracker;

import io.bidmachine.analytics.entity.Event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class b {
    public static final List<Event> EVENTS = new CopyOnWriteArrayList<>();

    public static void a(Event event) {
        EVENTS.add(event);
    }
}
