// Stand-in for BidMachine analytics' request failure listener (R8-renamed c_2).
package io.bidmachine.analytics.tracker.network;

public interface c_2 {
    void a(a_2 request);
}
