/*
 * close() dispatches on kind to one of three static helpers with the stored owner and argument: 0
 * goes to ErrorCollector with a Function2, 1 to ErrorModel with a Function1, any other value to
 * SightActionIsEnabledObserver with a View.
 */
package div.view;

import android.view.View;

import com.yandex.div.core.Disposable;
import com.yandex.div.core.view2.SightActionIsEnabledObserver;
import com.yandex.div.core.view2.errors.ErrorCollector;
import com.yandex.div.core.view2.errors.ErrorModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DisposableAction implements Disposable {
    public final int kind;
    public final Object owner;
    public final Object argument;

    /**
     * Types are checked only by the casts in close(), so a mismatch surfaces when the action is
     * closed.
     */
    public DisposableAction(Object obj, Object obj2, int i) {
        this.kind = i;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override // com.yandex.div.core.Disposable
    public final void close() {
        int i = this.kind;
        if (i == 0) {
            ErrorCollector.a((ErrorCollector) this.owner, (Function2) this.argument);
        } else if (i == 1) {
            ErrorModel.a((ErrorModel) this.owner, (Function1) this.argument);
        } else {
            SightActionIsEnabledObserver.a((SightActionIsEnabledObserver) this.owner, (View) this.argument);
        }
    }
}
