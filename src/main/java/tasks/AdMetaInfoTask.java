/*
 * Defers one of two static calls on a b controller with an AdMetaInfo. kind 0 runs b.b and any
 * other value runs b.a, using the references captured by the constructor.
 */
package tasks;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.controllers.b;

public final class AdMetaInfoTask implements Runnable {
    public final int kind;
    public final b controller;
    public final AdMetaInfo meta;

    public AdMetaInfoTask(b controller,AdMetaInfo meta,int kind) {
        this.kind = kind;
        this.controller = controller;
        this.meta = meta;
    }

@Override
public final void run() {
        switch (this.kind) {
            case 0: b.b(this.controller, this.meta); break;
            default: b.a(this.controller, this.meta); break;
        }
    }
}
