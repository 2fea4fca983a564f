// Stand-in for DivKit's Q0 (R8-renamed) and its nested a_2, a holder of a grid measure's lazily computed value.
package com.yandex.div.core.widget;

public final class Q0 {
    public static final class a_2 {
        public final Object initializer;

        public a_2(Object initializer) {
            this.initializer = initializer;
        }
    }
}
