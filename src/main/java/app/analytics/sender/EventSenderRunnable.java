/*
 * Dispatches a sender task by kind: 0 runs the timed flush, and any other value sends the stored
 * events. The sender creates kind 0 for its flush task and kind 1 at construction.
 */
package app.analytics.sender;

public final class EventSenderRunnable implements Runnable {
   public final int kind;
   public final EventBatchSender sender;

   public EventSenderRunnable(EventBatchSender sender, int kind) {
      this.kind = kind;
      this.sender = sender;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            EventBatchSender.runFlush(this.sender);
            break;
         default:
            EventBatchSender.runSendStored(this.sender);
      }
   }
}
