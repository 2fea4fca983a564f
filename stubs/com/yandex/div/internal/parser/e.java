// Stand-in for DivKit's e (R8-renamed) and its nested validator interfaces b and a_2.
package com.yandex.div.internal.parser;

public final class e {
    public interface b {
        boolean isValid(Object value);
    }

    public interface a_2 {
        boolean isValid(Object value);
    }
}
