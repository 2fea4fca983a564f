// Stand-in for InMobi's c0_2 (R8-renamed): runs the function it is given.
package com.inmobi.media;

import kotlin.jvm.functions.Function0;

public final class c0_2 {
    public static void a(Function0 function) {
        function.invoke();
    }

    public static void c(Function0 function) {
        function.invoke();
    }
}
