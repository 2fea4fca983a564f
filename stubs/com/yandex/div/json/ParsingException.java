// Stand-in for DivKit's ParsingException.
package com.yandex.div.json;

public class ParsingException extends RuntimeException {
}
