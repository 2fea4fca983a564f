// Stand-in for DivKit's DefaultTaskExecutor: runs the function it is given.
package com.yandex.div.histogram;

import kotlin.jvm.functions.Function0;

public final class DefaultTaskExecutor {
    public static void a(Function0 function) {
        function.invoke();
    }
}
