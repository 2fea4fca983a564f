// Stand-in for BidMachine's AdProcessCallback.
package io.bidmachine;

public interface AdProcessCallback {
    void processVisibilityTrackerImpression();
    void processClosed();
    void processFillAd();
    void processFinished();
    void processDestroy();
    void processLoadSuccess();
    void processExpired();
    void processClicked();
    void processShown();
}
