// Stand-in for DivKit's UiThreadHandler: runs the function it is given.
package com.yandex.div.internal.util;

import kotlin.jvm.functions.Function0;

public final class UiThreadHandler {
    public static void a(Function0 function) {
        function.invoke();
    }
}
