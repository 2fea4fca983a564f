/*
 * Defers a static call that takes an a_2 controller and a ub payload captured at construction.
 * kind 0 runs a_2.b and any other value runs a_2.c, with the same arguments.
 */
package tasks;

import com.inmobi.ads.controllers.a_2;
import com.inmobi.media.ub;

public final class ControllerTask implements Runnable {
    public final int kind;
    public final a_2 controller;
    public final ub payload;

    public ControllerTask(a_2 controller,ub payload,int kind) {
        this.kind = kind;
        this.controller = controller;
        this.payload = payload;
    }

@Override
public final void run() {
        switch (this.kind) {
            case 0: a_2.b(this.controller, this.payload); break;
            default: a_2.c(this.controller, this.payload); break;
        }
    }
}
