// Stand-in for Google measurement's zzdq (obfuscated client): keeps logged events, conditional properties, listeners and the interceptor in memory; nothing is sent.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzir;
import com.google.android.gms.measurement.internal.zziu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class zzdq {
    public final List<Bundle> events = new CopyOnWriteArrayList<>();
    public final List<Bundle> conditionalProperties = new CopyOnWriteArrayList<>();
    public final Map<String, Object> userProperties = new HashMap<>();
    public final List<zziu> listeners = new CopyOnWriteArrayList<>();
    public volatile zzir interceptor;
    private final AtomicLong eventIds = new AtomicLong();

    public int zza(String origin) { return userProperties.size(); }
    public void zzb(String adUnit) {}
    public void zzc(String adUnit) {}
    public Object zza(int type) { return null; }
    public void zza(Bundle property) { conditionalProperties.add(property); }
    /**
     * The clear event name and params are ignored in this stub, and only the matching conditional
     * properties are dropped, whereas the measurement SDK logs that event when the property is
     * cleared.
     */
    public void zzb(String name, String clearEventName, Bundle clearEventParams) {
        conditionalProperties.removeIf(p -> name.equals(p.getString("name")));
    }
    /**
     * Origin and prefix are ignored in this stub, so every stored conditional property comes back,
     * where the SDK returns only those whose names start with the prefix.
     */
    public List zza(String origin, String prefix) { return new ArrayList<>(conditionalProperties); }
    public Map zza(String origin, String prefix, boolean internal) { return new HashMap<>(userProperties); }
    public void zza(String origin, String name, Bundle params) { zza(origin, name, params, System.currentTimeMillis()); }
    public void zza(String origin, String name, Bundle params, long timestamp) {
        Bundle event = new Bundle(params);
        event.putString("origin", origin);
        event.putString("name", name);
        event.putLong("timestamp", timestamp);
        events.add(event);
    }
    public void zza(zziu listener) { listeners.add(listener); }
    public void zzb(zziu listener) { listeners.remove(listener); }
    public void zza(zzir interceptor) { this.interceptor = interceptor; }
    public long zza() { return eventIds.incrementAndGet(); }
    public String zze() { return null; }
    public Long zzc() { return null; }
    public String zzf() { return null; }
    public String zzg() { return null; }
    public String zzh() { return null; }
    public String zzi() { return null; }
}
