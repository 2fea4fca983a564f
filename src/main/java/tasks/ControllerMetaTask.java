/*
 * Defers a static call on a c_2 controller with an AdMetaInfo. kind 0 runs c_2.z and any other
 * value runs c_2.y, each taking the controller first and the meta second.
 */
package tasks;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.controllers.c_2;

public final class ControllerMetaTask implements Runnable {
    public final int kind;
    public final c_2 controller;
    public final AdMetaInfo meta;

    public ControllerMetaTask(c_2 controller,AdMetaInfo meta,int kind) {
        this.kind = kind;
        this.controller = controller;
        this.meta = meta;
    }

@Override
public final void run() {
        switch (this.kind) {
            case 0: c_2.z(this.controller, this.meta); break;
            default: c_2.y(this.controller, this.meta); break;
        }
    }
}
