/*
 * Holds per-container layout helpers for a GridContainer and two static routines that size lists
 * of g_2 items. The constructor creates three lazily wrapped e_2 instances bound to this object,
 * plus two c_2 objects. The static a spreads the available space among weighted items, and b gives
 * the extent reached by a list's last item.
 */
package com.yandex.div.core.widget;

import java.util.ArrayList;
import java.util.List;

public final class f_2 {
    public final GridContainer g;

    public int a;

    public final Q0.a_2 b;

    public final Q0.a_2 c;

    public final Q0.a_2 d;

    public final com.caverock.androidsvg.c_2 e;

    public final com.caverock.androidsvg.c_2 f;

    public f_2(GridContainer container) {
        this.g = container;
        this.a = 1;
        this.b = new Q0.a_2(new e_2(this, 0));
        this.c = new Q0.a_2(new e_2(this, 1));
        this.d = new Q0.a_2(new e_2(this, 2));
        this.e = new com.caverock.androidsvg.c_2();
        this.f = new com.caverock.androidsvg.c_2();
    }

    /**
     * Works in three passes. The first sums the fixed sizes and the weights and finds the largest
     * size-to-weight ratio. The second computes the total size needed if every weight used that
     * ratio. The third gives each weighted item ceil(weight × per-weight size). Example: fixed
     * 100, weighted (size 50, weight 1) and (size 60, weight 2) give maxRatio 50 and total 250;
     * with available.a 400 the per-weight size is (400−100)/3 = 100, so the weighted items get 100
     * and 200.
     */
    public static void a(ArrayList items, com.caverock.androidsvg.c_2 available) {
        int fixedSum = 0;
        float weightSum = 0.0F;
        float maxRatio = 0.0F;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            g_2 item = (g_2) items.get(i);
            if (item.b()) {
                float weight = item.c;
                weightSum += weight;
                maxRatio = Math.max(maxRatio, item.b / weight);
            } else {
                fixedSum += item.b;
            }
        }
        int totalSize = 0;
        int sizeForTotal = items.size();
        for (int i = 0; i < sizeForTotal; i++) {
            g_2 item2 = (g_2) items.get(i);
            totalSize += item2.b() ? (int) ((float) Math.ceil(item2.c * maxRatio)) : item2.b;
        }
        // When no item is weighted, weightSum is 0 and this quotient is not finite, but the next
        // loop then touches no items, so it is never used.
        float sizePerWeight = (Math.max(0, Math.max(available.a, totalSize) - fixedSum) / weightSum);
        int sizeForWeighted = items.size();
        for (int i = 0; i < sizeForWeighted; i++) {
            g_2 item3 = (g_2) items.get(i);
            if (item3.b()) {
                int weightedSize = (int) ((float) Math.ceil(item3.c * sizePerWeight));
                g_2.a(item3, weightedSize, 0.0F, 2);
            }
        }
    }

    /**
     * Returns 0 for an empty list; otherwise returns the sum of the last item's a and b fields.
     */
    public static int b(List list) {
        g_2 lastItem;
        if (list.isEmpty()) {
            return 0;
        }
        lastItem = (g_2) kotlin.collections.CollectionsKt.last(list);
        return lastItem.a + lastItem.b;
    }


}
