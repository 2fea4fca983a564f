/*
 * Implements the analytics service callback by handing every received event straight to the static
 * method io.bidmachine.analytics.tracker.b.a. The access argument of the public constructor is
 * ignored.
 */
package app.analytics.bridge;

import io.bidmachine.analytics.entity.Event;

public final class EventForwarder implements io.bidmachine.analytics.service.b {
   private EventForwarder() {
   }

   public EventForwarder(EventForwarderAccess access) {
      this();
   }

   @Override
   public void a(Event event) {
      io.bidmachine.analytics.tracker.b.a(event);
   }
}
