// Stand-in for Google measurement's zzir (obfuscated event interceptor).
package com.google.android.gms.measurement.internal;

public interface zzir {
}
