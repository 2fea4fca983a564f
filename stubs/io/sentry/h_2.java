// Stand-in for Sentry's host-name cache (R8-renamed h_2): the cached canonical host name, its expiry, the running flag and the local-host lookup.
package io.sentry;

import java.net.InetAddress;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public class h_2 {
    public final long a;
    public volatile String b;
    public volatile long c;
    public final AtomicBoolean d = new AtomicBoolean(false);
    public final Callable<InetAddress> e;

    public h_2(long cacheDurationMs, Callable<InetAddress> localHost) {
        this.a = cacheDurationMs;
        this.e = localHost;
    }
}
