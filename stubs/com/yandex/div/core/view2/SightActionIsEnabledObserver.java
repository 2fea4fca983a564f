// Stand-in for DivKit's SightActionIsEnabledObserver: a() stops watching a view.
package com.yandex.div.core.view2;

import android.view.View;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class SightActionIsEnabledObserver {
    public final Set<View> views = new CopyOnWriteArraySet<>();

    public static void a(SightActionIsEnabledObserver observer, View view) {
        observer.views.remove(view);
    }
}
