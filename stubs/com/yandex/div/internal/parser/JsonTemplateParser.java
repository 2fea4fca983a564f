// Stand-in for DivKit's JsonTemplateParser: its validators accept a non-empty string.
package com.yandex.div.internal.parser;

public final class JsonTemplateParser {
    public static boolean a(String value) {
        return value != null && !value.isEmpty();
    }
}
