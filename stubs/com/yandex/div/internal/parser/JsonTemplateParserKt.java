// Stand-in for DivKit's JsonTemplateParserKt: its validators accept a non-empty string.
package com.yandex.div.internal.parser;

public final class JsonTemplateParserKt {
    public static boolean a(String value) {
        return value != null && !value.isEmpty();
    }
}
