// Stand-in for Google measurement's zzcy (obfuscated task wrapper factory): hands back the task to run.
package com.google.android.gms.internal.measurement;

public final class zzcy {
    private static final zzcy INSTANCE = new zzcy();

    public static zzcy zza() {
        return INSTANCE;
    }

    public Runnable zza(Runnable task) {
        return task;
    }
}
