/*
 * Runs one deferred storage update for a network event. Kind 0 removes it through the tracker, and
 * any other kind saves it. NetworkEventTracker posts 1 for save and 0 for remove.
 */
package app.analytics.sender;

public final class TrackerRunnable implements Runnable {
   public final int kind;
   public final NetworkEventTracker tracker;
   public final io.bidmachine.analytics.tracker.network.e_2 networkEvent;

   public TrackerRunnable(NetworkEventTracker tracker, io.bidmachine.analytics.tracker.network.e_2 networkEvent, int kind) {
      this.kind = kind;
      this.tracker = tracker;
      this.networkEvent = networkEvent;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            NetworkEventTracker.removeEventAsync(this.tracker, this.networkEvent);
            break;
         default:
            NetworkEventTracker.saveEventAsync(this.tracker, this.networkEvent);
      }
   }
}
