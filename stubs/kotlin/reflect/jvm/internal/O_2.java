// Stand-in for kotlin-reflect's O_2 (an R8-renamed package data holder): the package's Kotlin class, read lazily.
package kotlin.reflect.jvm.internal;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class O_2 {
    // The delegated property that a is read for.
    public static final KProperty<?>[] f = {new PropertyReference1Impl(O_2.class, "a", "getA()Lkotlin/Lazy;", 0)};
    public final Lazy<Object> a;

    public O_2(Lazy<Object> a) {
        this.a = a;
    }
}
