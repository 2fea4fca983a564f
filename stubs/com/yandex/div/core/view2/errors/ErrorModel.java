// Stand-in for DivKit's ErrorModel: a() unsubscribes a view-state observer.
package com.yandex.div.core.view2.errors;

import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ErrorModel {
    public final List<Function1> observers = new CopyOnWriteArrayList<>();

    public static void a(ErrorModel model, Function1 observer) {
        model.observers.remove(observer);
    }
}
