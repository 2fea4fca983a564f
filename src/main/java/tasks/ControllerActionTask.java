/*
 * Defers a static call on an a_2 controller chosen by kind: 0 runs a_2.d, 1 runs a_2$f.b, and any
 * other value, negative included, runs a_2$f.a.
 */
package tasks;

import com.inmobi.ads.controllers.a_2;
import com.inmobi.ads.controllers.a_2$f;

public final class ControllerActionTask implements Runnable {
    public final int kind;
    public final a_2 controller;

    public ControllerActionTask(a_2 controller,int kind) {
        this.kind = kind;
        this.controller = controller;
    }

@Override
public final void run() {
        switch (this.kind) {
            case 0: a_2.d(this.controller); break;
            case 1: a_2$f.b(this.controller); break;
            default: a_2$f.a(this.controller); break;
        }
    }
}
