// Stand-in for DivKit's ValueValidator.
package com.yandex.div.internal.parser;

public interface ValueValidator {
    boolean isValid(Object value);
}
