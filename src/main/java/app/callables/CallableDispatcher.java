/*
 * Packs several unrelated deferred calls into one Callable type: call() casts the stored target to
 * the type its kind expects, runs the matching operation and returns its result, so a target of
 * the wrong type fails with ClassCastException.
 */
package app.callables;

import com.facebook.FacebookSdk;
import com.google.android.gms.tasks.Tasks;
import com.google.common.util.concurrent.Callables;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import com.vungle.ads.internal.VungleInternal;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import io.sentry.SentryEnvelopeItem;
import io.sentry.h_2;
import io.sentry.metrics.EncodedMetrics;

import java.net.InetAddress;
import java.util.concurrent.Callable;

import kotlin.Lazy;

// Runs one of several calls on the given target, chosen by kind.
public final class CallableDispatcher implements Callable {
    public final int kind;
    public final Object target;

    public CallableDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        switch (this.kind) {
            case 0:
                return UnclosedAdDetector.a((UnclosedAdDetector) this.target);
            case 1:
                // Tasks.await blocks until the deletion finishes, rethrowing its failure wrapped
                // in ExecutionException, and it may not be used on the main thread.
                return Tasks.await(((FirebaseInstallations) this.target).delete());
            case 2:
                return FacebookSdk.d((FacebookSdk.InitializeCallback) this.target);
            case 3:
                // This returns the target itself.
                return Callables.returning(this.target).call();
            case 4:
                return ((RemoteConfigComponent) this.target).getDefault();
            case 5:
                return ((ConfigStorageClient) this.target).read();
            case 6:
                return VungleInternal.a((Lazy) this.target);
            case 7:
                // Refreshes the cached canonical host name and its expiry time.
                h_2 cache = (h_2) this.target;
                // getClass() makes a null target throw before the try block runs.
                cache.getClass();
                try {
                    cache.b = ((InetAddress) cache.e.call()).getCanonicalHostName();
                    // Expiry is now plus a milliseconds: with a at 60000, a refresh at time T
                    // expires at T + 60000.
                    cache.c = System.currentTimeMillis() + cache.a;
                    return null;
                } finally {
                    // d is reset even when the lookup throws; b and c then keep their old values
                    // and the exception leaves call().
                    cache.d.set(false);
                }
            default:
                // Every kind other than 0 to 7, negatives included, ends here.
                return ((EncodedMetrics) this.target).encodeToStatsd();
        }
    }
}
