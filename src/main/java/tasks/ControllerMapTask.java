/*
 * Defers a static call that takes an e_2 controller and a map captured at construction. kind 0
 * runs e_2.q and any other value runs e_2.u, passing the map uncopied.
 */
package tasks;

import com.inmobi.ads.controllers.e_2;

import java.util.Map;

public final class ControllerMapTask implements Runnable {
    public final int kind;
    public final e_2 controller;
    public final Map map;

    public ControllerMapTask(e_2 controller, Map map, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.map = map;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: e_2.q(this.controller, this.map); break;
            default: e_2.u(this.controller, this.map); break;
        }
    }
}
