// Stand-in for DivKit's DecodeBase64ImageTask: the callback that takes the decoded image.
package com.yandex.div.core;

import com.yandex.div.core.util.ImageRepresentation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DecodeBase64ImageTask {
    public final Function1<ImageRepresentation, Unit> onDecoded;

    public DecodeBase64ImageTask(Function1<ImageRepresentation, Unit> onDecoded) {
        this.onDecoded = onDecoded;
    }
}
