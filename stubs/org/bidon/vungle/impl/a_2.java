// Stand-in for an R8-merged lambda (a_2) in the SDK's package: kind 1 enqueues an event on EventBatchSender.
package org.bidon.vungle.impl;

import app.analytics.sender.EventBatchSender;
import io.bidmachine.analytics.entity.Event;

public final class a_2 implements Runnable {
    private final EventBatchSender sender;
    private final Event event;
    private final int kind;

    public a_2(EventBatchSender sender, Event event, int kind) {
        this.sender = sender;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            EventBatchSender.runEnqueue(sender, event);
        }
    }
}
