// Stand-in for SQLiteEventStore's Producer k_2 (R8-renamed): produces a value.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface k_2 {
    Object a();
}
