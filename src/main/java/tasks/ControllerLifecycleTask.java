/*
 * Defers a static call on an e_2 controller chosen by kind: 0 runs e_2.k, 1 runs e_2.l, and every
 * other value runs e_2.m.
 */
package tasks;

import com.inmobi.ads.controllers.e_2;

public final class ControllerLifecycleTask implements Runnable {
    public final int kind;
    public final e_2 controller;

    public ControllerLifecycleTask(e_2 controller,int kind) {
        this.kind = kind;
        this.controller = controller;
    }

@Override
public final void run() {
        switch (this.kind) {
            case 0: e_2.k(this.controller); break;
            case 1: e_2.l(this.controller); break;
            default: e_2.m(this.controller); break;
        }
    }
}
