// Stand-in for kotlin-reflect's c_2 (an R8-renamed type constructor holder): the type refiner it refines with.
package kotlin.reflect.jvm.internal.impl.types;

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public final class c_2 {
    public final KotlinTypeRefiner a;

    public c_2(KotlinTypeRefiner a) {
        this.a = a;
    }
}
