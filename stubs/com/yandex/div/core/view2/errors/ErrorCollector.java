// Stand-in for DivKit's ErrorCollector: a() unsubscribes an error observer.
package com.yandex.div.core.view2.errors;

import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ErrorCollector {
    public final List<Function2> observers = new CopyOnWriteArrayList<>();

    public static void a(ErrorCollector collector, Function2 observer) {
        collector.observers.remove(observer);
    }
}
