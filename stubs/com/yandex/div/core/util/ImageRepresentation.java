// Stand-in for DivKit's ImageRepresentation (a decoded image).
package com.yandex.div.core.util;

public interface ImageRepresentation {
}
