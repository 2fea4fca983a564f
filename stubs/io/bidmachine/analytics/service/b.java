// Stand-in for BidMachine analytics' event service interface (R8-renamed b).
package io.bidmachine.analytics.service;

import io.bidmachine.analytics.entity.Event;

public interface b {
    void a(Event event);
}
