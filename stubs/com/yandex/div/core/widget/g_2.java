// Stand-in for DivKit's g_2 (R8-renamed grid line length): offset a, size b, weight c.
package com.yandex.div.core.widget;

public final class g_2 {
    public int a;
    public int b;
    public float c;

    public g_2(int offset, int size, float weight) {
        this.a = offset;
        this.b = size;
        this.c = weight;
    }

    // True for a line that takes a share of the free length by weight.
    public boolean b() {
        return c > 0f;
    }

    // Sets the size, and the weight unless bit 2 of mask says to keep it.
    public static void a(g_2 line, int size, float weight, int mask) {
        line.b = size;
        if ((mask & 2) == 0) {
            line.c = weight;
        }
    }
}
