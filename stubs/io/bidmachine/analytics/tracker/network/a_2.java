// Stand-in for BidMachine analytics' network request base (R8-renamed a_2).
package io.bidmachine.analytics.tracker.network;

public abstract class a_2 {
}
