/*
 * Defers a static call that takes an e_2 controller and an InMobiAdRequestStatus. kind 0 runs
 * e_2.t and any other value runs e_2.p, with the status passed exactly as captured.
 */
package tasks;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.controllers.e_2;

public final class RequestStatusTask implements Runnable {
    public final int kind;
    public final e_2 controller;
    public final InMobiAdRequestStatus status;

    public RequestStatusTask(e_2 controller,InMobiAdRequestStatus status,int kind) {
        this.kind = kind;
        this.controller = controller;
        this.status = status;
    }

@Override
public final void run() {
        switch (this.kind) {
            case 0: e_2.t(this.controller, this.status); break;
            default: e_2.p(this.controller, this.status); break;
        }
    }
}
