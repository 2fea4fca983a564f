// Stand-in for BidMachine analytics' Event: a named analytics event.
package io.bidmachine.analytics.entity;

public final class Event {
    public final String name;

    public Event(String name) {
        this.name = name;
    }
}
