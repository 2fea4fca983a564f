/*
 * Acts as both network listeners on each batch request and turns each callback into a deferred
 * storage update. Callback a casts the request to e_2 and posts a save of its h() value through
 * storage.a. Callback b posts a removal through storage.b. Both updates run as TrackerRunnable
 * instances handed to io.bidmachine.analytics.a_2.b, and any storage error in them is swallowed.
 */
package app.analytics.sender;

import androidx.annotation.NonNull;

public final class NetworkEventTracker implements io.bidmachine.analytics.tracker.network.c_2, io.bidmachine.analytics.tracker.network.b {
   private final io.bidmachine.analytics.tracker.storage.a_2 storage;

   private NetworkEventTracker(@NonNull io.bidmachine.analytics.tracker.storage.a_2 storage) {
      this.storage = storage;
   }

   /**
    * The access argument is ignored, and this constructor only forwards the storage.
    */
   public NetworkEventTracker(io.bidmachine.analytics.tracker.storage.a_2 storage, NetworkEventTrackerAccess access) {
      this(storage);
   }

   public static void removeEventAsync(NetworkEventTracker tracker, io.bidmachine.analytics.tracker.network.e_2 networkEvent) {
      tracker.removeEvent(networkEvent);
   }

   public static void saveEventAsync(NetworkEventTracker tracker, io.bidmachine.analytics.tracker.network.e_2 networkEvent) {
      tracker.saveEvent(networkEvent);
   }

   /**
    * Errors are swallowed so that one failed storage write does not stop the task that runs it.
    */
   private void saveEvent(io.bidmachine.analytics.tracker.network.e_2 networkEvent) {
      try {
         this.storage.a(networkEvent.h());
      } catch (Throwable ignored) {
      }

   }

   private void removeEvent(io.bidmachine.analytics.tracker.network.e_2 networkEvent) {
      try {
         this.storage.b(networkEvent.h());
      } catch (Throwable ignored) {
      }

   }

   @Override
   public void a(io.bidmachine.analytics.tracker.network.a_2 request) {
      // The request must actually be an e_2, otherwise the cast throws ClassCastException on the
      // calling thread.
      this.scheduleSave((io.bidmachine.analytics.tracker.network.e_2)request);
   }

   @Override
   public void b(io.bidmachine.analytics.tracker.network.a_2 request) {
      this.scheduleRemove((io.bidmachine.analytics.tracker.network.e_2)request);
   }

   public void scheduleSave(io.bidmachine.analytics.tracker.network.e_2 networkEvent) {
      // Kind 1 means save in TrackerRunnable, where any non-zero kind saves.
      io.bidmachine.analytics.a_2.b(new TrackerRunnable(this, networkEvent, 1));
   }

   public void scheduleRemove(io.bidmachine.analytics.tracker.network.e_2 networkEvent) {
      // Kind 0 means remove in TrackerRunnable.
      io.bidmachine.analytics.a_2.b(new TrackerRunnable(this, networkEvent, 0));
   }
}
