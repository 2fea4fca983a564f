// Stand-in for DivKit's JsonTopologicalSorting: its validators accept a non-empty string.
package com.yandex.div.internal.parser;

public final class JsonTopologicalSorting {
    public static boolean a(String value) {
        return value != null && !value.isEmpty();
    }
    public static boolean b(String value) {
        return value != null && !value.isEmpty();
    }
}
