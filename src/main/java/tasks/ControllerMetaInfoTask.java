/*
 * Defers a static call on a d controller with an AdMetaInfo. kind 0 selects d.C and every other
 * value selects d.A; both get the same two captured references.
 */
package tasks;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.controllers.d;

public final class ControllerMetaInfoTask implements Runnable {
    public final int kind;
    public final d controller;
    public final AdMetaInfo meta;

    public ControllerMetaInfoTask(d controller,AdMetaInfo meta,int kind) {
        this.kind = kind;
        this.controller = controller;
        this.meta = meta;
    }

@Override
public final void run() {
        switch (this.kind) {
            case 0: d.C(this.controller, this.meta); break;
            default: d.A(this.controller, this.meta); break;
        }
    }
}
