/*
 * Defers a static call that takes an a_2 controller and a WeakReference. kind 0 runs a_2$k.a and
 * any other value runs a_2$k.b; the task never dereferences the reference, so a cleared referent
 * is left to the callee.
 */
package tasks;

import com.inmobi.ads.controllers.a_2;
import com.inmobi.ads.controllers.a_2$k;

import java.lang.ref.WeakReference;

public final class WeakRefTask implements Runnable {
    public final int kind;
    public final a_2 controller;
    public final WeakReference ref;

    public WeakRefTask(a_2 controller,WeakReference ref,int kind) {
        this.kind = kind;
        this.controller = controller;
        this.ref = ref;
    }

@Override
public final void run() {
        switch (this.kind) {
            case 0: a_2$k.a(this.controller, this.ref); break;
            default: a_2$k.b(this.controller, this.ref); break;
        }
    }
}
