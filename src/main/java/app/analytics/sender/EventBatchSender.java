/*
 * Stores analytics events and uploads them in batches, rescheduling itself so stored events are
 * retried. The constructor posts an EventSenderRunnable of kind 1, which sends whatever storage
 * returns. track hands a runnable built from this sender and the event to
 * io.bidmachine.analytics.a_2.b. processEvent stores each event as an entity and sends once enough
 * are stored. After every send or skipped check, the kind 0 flushTask is reposted after the
 * configured interval, so flushes recur for as long as the sender is alive.
 */
package app.analytics.sender;

import io.bidmachine.analytics.AnalyticsConfig;
import io.bidmachine.analytics.Utils;
import io.bidmachine.analytics.entity.Event;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EventBatchSender {
   private final AnalyticsConfig config;
   private final Runnable flushTask;
   private final io.bidmachine.analytics.tracker.storage.a_2 storage;
   private final NetworkEventTracker tracker;

   /**
    * Static entry points let EventSenderRunnable reach the private methods from its run method.
    */
   public static void runFlush(EventBatchSender sender) {
      sender.flush();
   }

   public static void runEnqueue(EventBatchSender sender, Event event) {
      sender.enqueue(event);
   }

   public static void runSendStored(EventBatchSender sender) {
      sender.sendStored();
   }

   /**
    * A threshold of 0 means any non-empty stored set is sent on a timed flush, however small.
    */
   private void flush() {
      this.sendIfBatchReady(0);
   }

   private void scheduleFlush() {
      io.bidmachine.analytics.a_2.b(this.flushTask, this.config.getIntervalMs());
   }

   private void sendStored() {
      // Any failure is swallowed, so a bad first send does not surface to the caller of the
      // constructor.
      try {
         this.sendBatch(this.storage.a());
      } catch (Throwable ignored) {
      }

   }

   private void enqueue(Event event) {
      this.processEvent(event);
   }

   private boolean storeEntity(io.bidmachine.analytics.entity.a_2 entity) {
      return this.storage.a(entity);
   }

   /**
    * Synchronized so that concurrent calls do not interleave storing and sending.
    */
   private synchronized void processEvent(Event event) {
      try {
         io.bidmachine.analytics.entity.a_2 entity = new io.bidmachine.analytics.entity.a_2(this.config.getContext(), event);
         // A true result from storage.a leads to a size-threshold check. A false result sends this
         // single entity at once, wrapped in a one-element list.
         if (this.storeEntity(entity)) {
            this.sendIfBatchReady(this.config.getEventBatchSize());
         } else {
            this.sendEntity(entity);
         }
      } catch (Throwable ignored) {
      }

   }

   private void sendEntity(io.bidmachine.analytics.entity.a_2 entity) {
      ArrayList entities = new ArrayList();
      entities.add(entity);
      this.sendBatch(entities);
   }

   public void track(Event event) {
      io.bidmachine.analytics.a_2.b(new org.bidon.vungle.impl.a_2(this, event, 1));
   }

   private void sendBatch(List entities) {
      // Splits the list into chunks of at most getEventBatchMaxSize, and each chunk becomes its
      // own network request.
      Iterator iterator = Utils.split(entities, this.config.getEventBatchMaxSize()).iterator();

      while(iterator.hasNext()) {
         List batch = (List)iterator.next();
         this.storage.c(batch);
         // The tracker is registered as both listener types, so request outcomes are written back
         // to storage through it.
         new io.bidmachine.analytics.tracker.network.e_2(this.config.getRequestUrl(), batch)
            .a((io.bidmachine.analytics.tracker.network.c_2)this.tracker)
            .a((io.bidmachine.analytics.tracker.network.b)this.tracker)
            .f();
      }

      // Rescheduling after each send keeps the periodic flush running even when the list was
      // empty.
      this.scheduleFlush();
   }

   private void sendIfBatchReady(int minElements) {
      try {
         List stored = this.storage.a(this.config.getEventBatchMaxSize());
         int size = stored.size();
         // With a batch size of 5, three stored events fail the check and only reschedule. The
         // later flush passes 0, so 3 > 0 and 3 >= 0, and all three are sent.
         if (size > 0 && size >= minElements) {
            this.sendBatch(stored);
         } else {
            this.scheduleFlush();
         }
      } catch (Throwable ignored) {
      }

   }

   public EventBatchSender(AnalyticsConfig config, io.bidmachine.analytics.tracker.storage.a_2 storage) {
      this.config = config;
      this.storage = storage;
      this.tracker = new NetworkEventTracker(storage, null);
      // The flush task is created once and reused for every scheduled flush.
      this.flushTask = new EventSenderRunnable(this, 0);
      io.bidmachine.analytics.a_2.b(new EventSenderRunnable(this, 1));
   }
}
