/*
 * Defers a static call on a d controller: kind 0 runs d.y, 1 runs d.B, and any other value runs
 * d.z.
 */
package tasks;

import com.inmobi.ads.controllers.d;

public final class ControllerStateTask implements Runnable {
    public final int kind;
    public final d controller;

    public ControllerStateTask(d controller,int kind) {
        this.kind = kind;
        this.controller = controller;
    }

@Override
public final void run() {
        switch (this.kind) {
            case 0: d.y(this.controller); break;
            case 1: d.B(this.controller); break;
            default: d.z(this.controller); break;
        }
    }
}
