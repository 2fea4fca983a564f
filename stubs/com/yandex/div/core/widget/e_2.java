// Stand-in for DivKit's e_2 (R8-renamed lambda of a grid measure): which of the grid's values it computes.
package com.yandex.div.core.widget;

public final class e_2 {
    public final f_2 grid;
    public final int kind;

    public e_2(f_2 grid, int kind) {
        this.grid = grid;
        this.kind = kind;
    }
}
