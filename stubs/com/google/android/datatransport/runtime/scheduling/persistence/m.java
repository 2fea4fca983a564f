// Stand-in for SQLiteEventStore's Function m (R8-renamed): maps an input to a result.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface m {
    Object apply(Object input);
}
