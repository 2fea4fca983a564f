// Stand-in for BidMachine analytics' request success listener (R8-renamed b).
package io.bidmachine.analytics.tracker.network;

public interface b {
    void b(a_2 request);
}
