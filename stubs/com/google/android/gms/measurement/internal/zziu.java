// Stand-in for Google measurement's zziu (obfuscated event listener).
package com.google.android.gms.measurement.internal;

public interface zziu {
}
