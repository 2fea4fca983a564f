// Stand-in for BidMachine's media3 copy: DrmSessionEventListener and its EventDispatcher; no event is delivered here.
package io.bidmachine.media3.exoplayer.drm;

public interface DrmSessionEventListener {
    final class EventDispatcher {
        /**
         * Empty here; media3 reports the acquired session.
         */
        public static void f(EventDispatcher dispatcher, DrmSessionEventListener listener, int state) {}
    }
}
