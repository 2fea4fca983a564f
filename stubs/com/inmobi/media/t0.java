// Stand-in for InMobi's animation helper t0 (R8-renamed); frame updates do nothing here.
package com.inmobi.media;

import android.animation.ValueAnimator;
import android.view.View;

public final class t0 {
    public static void a(s8.a_2 target, View view, ValueAnimator animator) {}
    public static void b(s8.a_2 target, View view, ValueAnimator animator) {}
}
