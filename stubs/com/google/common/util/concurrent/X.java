// Stand-in for Guava's aggregate future X (R8-renamed AggregateFuture): collects its inputs' values by index, fails with the first failure, and completes once every input has reported.
package com.google.common.util.concurrent;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class X extends AbstractFuture<List<Object>> {
    public Collection<? extends ListenableFuture<?>> g;
    private final Object[] values;
    private int remaining;

    public X(Collection<? extends ListenableFuture<?>> inputs) {
        this.g = inputs;
        this.values = new Object[inputs.size()];
        this.remaining = inputs.size();
    }

    public void a(int index, Object value) {
        values[index] = value;
    }

    public void d(Throwable failure) {
        setException(failure);
    }

    public void b(Object unused) {
        if (--remaining == 0) {
            set(Arrays.asList(values));
        }
    }
}
