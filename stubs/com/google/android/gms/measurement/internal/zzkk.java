// Stand-in for Google measurement's zzkk (obfuscated measurement service interface).
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface zzkk {
    int zza(String str);
    void zzb(String str);
    Object zza(int i);
    void zzb(String str, String str2, Bundle bundle);
    List zza(String str, String str2);
    void zzb(zziu listener);
    Map zza(String str, String str2, boolean z);
    void zza(String str, String str2, Bundle bundle);
    void zza(String str, String str2, Bundle bundle, long j);
    void zza(zziu listener);
    void zza(Bundle bundle);
    void zza(zzir interceptor);
    void zzc(String str);
    long zzf();
    String zzg();
    String zzh();
    String zzi();
    String zzj();
}
