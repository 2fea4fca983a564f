// Stand-in for BidMachine analytics' stored event entity (R8-renamed a_2): an Event with the sending app's package.
package io.bidmachine.analytics.entity;

import android.content.Context;

public final class a_2 {
    public final String packageName;
    public final Event event;

    public a_2(Context context, Event event) {
        this.packageName = context.getPackageName();
        this.event = event;
    }
}
