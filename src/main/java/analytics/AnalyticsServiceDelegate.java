/*
 * Adapts a zzdq to the zzkk interface by forwarding each call, with the same arguments, to the one
 * delegate given to the constructor and returning its result as is. It holds no other state, so
 * threading, null handling and failures are whatever the delegate does.
 */
package analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdq;
import com.google.android.gms.measurement.internal.zzir;
import com.google.android.gms.measurement.internal.zziu;
import com.google.android.gms.measurement.internal.zzkk;

import java.util.List;
import java.util.Map;

public final class AnalyticsServiceDelegate implements zzkk {
    public final zzdq delegate;

    @Override
    public final int zza(String str) {
        return delegate.zza(str);
    }

    @Override
    public final void zzb(String str) {
        delegate.zzb(str);
    }

    /**
     * Overloads are picked by argument types: this int version reaches delegate.zza(int), not the
     * no-argument delegate.zza() that zzf uses.
     */
    @Override
    public final Object zza(int i) {
        return delegate.zza(i);
    }

    @Override
    public final void zzb(String str, String str2, Bundle bundle) {
        delegate.zzb(str, str2, bundle);
    }

    @Override
    public final List zza(String str, String str2) {
        return delegate.zza(str, str2);
    }

    @Override
    public final void zzb(zziu listener) {
        delegate.zzb(listener);
    }

    @Override
    public final Map zza(String str, String str2, boolean z) {
        return delegate.zza(str, str2, z);
    }

    @Override
    public final void zza(String str, String str2, Bundle bundle) {
        delegate.zza(str, str2, bundle);
    }

    @Override
    public final void zza(String str, String str2, Bundle bundle, long j) {
        delegate.zza(str, str2, bundle, j);
    }

    @Override
    public final void zza(zziu listener) {
        delegate.zza(listener);
    }

    @Override
    public final void zza(Bundle bundle) {
        delegate.zza(bundle);
    }

    @Override
    public final void zza(zzir interceptor) {
        delegate.zza(interceptor);
    }

    public AnalyticsServiceDelegate(zzdq delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void zzc(String str) {
        delegate.zzc(str);
    }

    /**
     * From here the names shift: zzf calls delegate.zza(), and zzg, zzh, zzi and zzj call
     * delegate.zzf, zzg, zzh and zzi, one step behind, so a rename on either side must keep this
     * pairing.
     */
    @Override
    public final long zzf() {
        return delegate.zza();
    }

    @Override
    public final String zzg() {
        return delegate.zzf();
    }

    @Override
    public final String zzh() {
        return delegate.zzg();
    }

    @Override
    public final String zzi() {
        return delegate.zzh();
    }

    @Override
    public final String zzj() {
        return delegate.zzi();
    }
}
