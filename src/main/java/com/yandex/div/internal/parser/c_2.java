/*
 * Declares the one-method ParsingException callback and two shared constants; a8 is a type-0 b,
 * whose c ignores the exception.
 */
package com.yandex.div.internal.parser;

import com.yandex.div.json.ParsingException;

public interface c_2 {

     com.google.android.material.internal.f_2 Z7 = new com.google.android.material.internal.f_2(29);

     b a8 = new b(0);

    void c(ParsingException parsingException);

}
