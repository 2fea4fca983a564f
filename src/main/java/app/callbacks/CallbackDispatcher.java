/*
 * Routes callbacks from many libraries through one class: each instance holds a target object and
 * a kind number, and each interface method casts the target to the type it needs and forwards the
 * call, mostly to a static helper in the target's library. Where two interfaces share a method
 * signature, the kind picks the body, so the same class serves as a database step, a
 * data-transport work step, an MRAID listener and several Function implementations. Members that
 * can't be called directly are reached by reflection through callHidden. Checked exceptions raised
 * there or in the upload path leave through sneakyThrow as if unchecked. The largest body, apply
 * with kind 17, posts a gzip-compressed JSON batch over HTTP and turns the reply into a status, a
 * redirect URL and a wait time.
 */
package app.callbacks;

import android.content.ClipData;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.Display;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.browser.trusted.TrustedWebActivityServiceConnection;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.app.SharedElementCallback;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;
import com.amazon.aps.ads.Aps;
import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.amazon.aps.ads.listeners.ApsInitializationListener;
import com.amazon.aps.ads.util.ApsMraidHandler;
import com.amazon.aps.shared.util.ApsAsyncUtil;
import com.amazon.aps.shared.util.ApsResult;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBMRAIDCloseButtonListener;
import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.sdk.ad.d;
import com.applovin.impl.tl;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.appodeal.ads.adapters.admob.rewarded_video.UnifiedAdmobRewarded;
import com.appodeal.ads.adapters.bidon.BidonNetwork$a;
import com.appodeal.ads.adapters.iab.unified.c_2;
import com.appodeal.ads.adapters.iab.unified.i_2;
import com.appodeal.ads.regulator.g_2;
import com.appodeal.ads.services.adjust.AdjustService;
import com.appodeal.ads.services.firebase.FirebaseService$c;
import com.appodeal.ads.services.firebase.FirebaseService$c$b;
import com.appodeal.ads.services.sentry_analytics.SentryAnalyticsService;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.appodeal.consent.ConsentManager;
import com.appodeal.consent.ConsentManagerError;
import com.appodeal.consent.OnConsentFormDismissedListener;
import com.appodeal.consent.OnConsentFormLoadFailureListener;
import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.k_2;
import com.google.android.datatransport.runtime.scheduling.persistence.m;
import com.google.android.datatransport.runtime.scheduling.persistence.o_2;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.firebase.encoders.EncodingException;

import io.sentry.Breadcrumb;
import io.sentry.Hint;
import io.sentry.SentryOptions;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.bidon.sdk.config.InitializationCallback;

/**
 * Nothing checks that target matches kind: a mismatched pair fails with ClassCastException on the
 * first forwarded call, and an unlisted kind falls into each switch's default branch.
 */
public final class CallbackDispatcher implements DTBMRAIDCloseButtonListener, CallbackToFutureAdapter.Resolver, SharedElementCallback.OnSharedElementsReadyListener, InputConnectionCompat.OnCommitContentListener, ApsAsyncUtil.ApsExecutionListener, ApsAsyncUtil.ApsReturnRunnable, Function, OnUserEarnedRewardListener, AppLovinSdk.SdkInitializationListener, InitializationCallback, c_2, OnConsentFormDismissedListener, OnAttributionChangedListener, OnSuccessListener, SentryOptions.BeforeBreadcrumbCallback, OnConsentFormLoadFailureListener, com.google.android.datatransport.runtime.retries.Function, SynchronizationGuard.CriticalSection, k_2, m, TrackSelectionUtil.AdaptiveTrackSelectionFactory, AccessibilityViewCommand, CanvasCompat.CanvasOperation {

    // Selects which body runs for interface methods shared by several callbacks.
    public final int kind;
    /**
     * Object every callback acts on; its required type depends on which interface method is called
     * and, for shared methods, on kind.
     */
    public final Object target;

    /**
     * Stores both values unchecked, so the caller must pair the target's type with the kind that
     * later calls will select.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    /**
     * Passes the value straight to the i_2 target's own a method.
     */
    @Override
    public void a(Object value) {
        ((i_2) target).a(value);
    }

    @Override
    public Breadcrumb execute(Breadcrumb breadcrumb, Hint hint) {
        // The service goes in as the first argument to its own static helper; per the Sentry
        // callback contract, returning null would drop the breadcrumb instead of recording it.
        return SentryAnalyticsService.a((SentryAnalyticsService) target, breadcrumb, hint);
    }

    @Override
    public Object run() {
        // Hands the target to ApsAsyncUtil's static e and returns its result unchanged.
        return ApsAsyncUtil.e(target);
    }

    @Override
    public Object a() {
        // Kind 23 opens a transaction on the database target and returns null; any other kind
        // treats target as o_2 and returns its writable database, so two different steps share
        // this one signature.
        switch (kind) {
            case 23: {
                ((SQLiteDatabase) target).beginTransaction();
                return null;
            }
            default: {
                return ((o_2) target).getWritableDatabase();
            }
        }
    }

    @Override
    public Object execute() {
        // Kinds 18, 19 and 20 pick the event store, metrics store (load) and metrics store (reset). Any other kind
        // expects a WorkInitializer target.
        switch (kind) {
            case 18: {
                return ((EventStore) target).cleanUp();
            }
            case 19: {
                return ((ClientHealthMetricsStore) target).loadClientMetrics();
            }
            case 20: {
                // The uploader's store is private: the target is the store, whose metrics it resets.
                ((ClientHealthMetricsStore) target).resetClientMetrics();
                // The reset has no result, so null is returned to satisfy the signature.
                return null;
            }
            default: {
                ((WorkInitializer) target).ensureContextsScheduled();
                return null;
            }
        }
    }

    @Override
    public void useCustomButtonUpdated() {
        // Kind 0 forwards to the MRAID handler and any other kind to the interstitial activity,
        // each through its class's static helper with the target as argument.
        switch (kind) {
            case 0: {
                ApsMraidHandler.e((ApsMraidHandler) target);
                break;
            }
            default: {
                ApsInterstitialActivity.a((ApsInterstitialActivity) target);
            }
        }
    }


    @Override
    public void run(Canvas canvas) {
        // Runs MaskableFrameLayout's draw lambda on the target layout with the given canvas,
        // reached through reflection because it can't be called directly.
        callHidden(MaskableFrameLayout.class, "lambda$dispatchDraw$1", target, canvas);
    }

    @Override
    public Object apply(Object input) {
        // Checked exceptions from all three branches, such as an IOException from getResponseCode,
        // leave through the outer catch unchanged but undeclared.
        try {
            switch (kind) {
                case 17: {
                    // As the uses below show, request.a is the URL, request.b the payload and
                    // request.c an optional API key.
                    final com.google.android.datatransport.cct.a_2 request = (com.google.android.datatransport.cct.a_2) input;
                    final com.google.android.datatransport.cct.c_2 backend = (com.google.android.datatransport.cct.c_2) target;
                    {
                        Logging.i("CctTransportBackend", "Making request to: %s", request.a);
                        final HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
                        // Connect timeout is fixed at 30 seconds, while the read timeout comes
                        // from the backend's g field.
                        connection.setConnectTimeout(30000);
                        connection.setReadTimeout(backend.g);
                        connection.setDoOutput(true);
                        // Redirects are not followed, so 301, 302 and 307 reach the status check
                        // below and are returned with their Location instead.
                        connection.setInstanceFollowRedirects(false);
                        connection.setRequestMethod("POST");
                        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
                        // These headers declare a gzip-compressed JSON body and accept a gzip
                        // reply, matching the streams used below.
                        connection.setRequestProperty("Content-Encoding", "gzip");
                        connection.setRequestProperty("Content-Type", "application/json");
                        connection.setRequestProperty("Accept-Encoding", "gzip");

                        final String apiKey = request.c;
                        // The key header is sent only when the request carries a key; a null key
                        // leaves it out.
                        if (apiKey != null) {
                            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                        }


                        try {
                            final OutputStream outputStream = connection.getOutputStream();
                            try {
                                // backend.a encodes the payload through a writer on the gzip
                                // stream. Closing that stream finishes the compressed data before
                                // the connection stream is closed. On failure, each close still
                                // runs and any error it raises is attached to the first as
                                // suppressed.
                                final OutputStream gzipOutputStream = new GZIPOutputStream(outputStream);
                                try {
                                    backend.a.encode(request.b, new BufferedWriter(new OutputStreamWriter(gzipOutputStream)));
                                } catch (Throwable th) {
                                    try {
                                        gzipOutputStream.close();
                                    } catch (Throwable th2) {
                                        th.addSuppressed(th2);
                                    }
                                    throw th;
                                }
                                gzipOutputStream.close();
                            } catch (Throwable th) {
                                if (outputStream != null) {
                                    try {
                                        outputStream.close();
                                    } catch (Throwable th2) {
                                        th.addSuppressed(th2);
                                    }
                                }
                                throw th;
                            }

                            if (outputStream != null) {
                                outputStream.close();
                            }
                        } catch (ConnectException | UnknownHostException e) {
                            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                            return new com.google.android.datatransport.cct.b(500, null, 0L);
                        } catch (EncodingException | IOException e) {
                            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                            return new com.google.android.datatransport.cct.b(400, null, 0L);
                        }

                        // Reading the status waits for the server's reply; an IOException here is
                        // not caught locally and escapes through the outer catch.
                        int responseCode = connection.getResponseCode();
                        Logging.i("CctTransportBackend", "Status Code: %d", responseCode);
                        Logging.d("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
                        Logging.d("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));

                        // Any status other than the three redirect codes or 200 is returned bare;
                        // for example, a 503 yields a result of 503, null URL and 0 wait.
                        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                            if (responseCode != 200) {
                                return new com.google.android.datatransport.cct.b(responseCode, null, 0L);
                            }

                            try (InputStream inputStream = connection.getInputStream()) {
                                // The reply is inflated only when the server labels it gzip;
                                // otherwise the raw stream is parsed.
                                InputStream gzipInputStream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;

                                com.google.android.datatransport.cct.b response;
                                try {
                                    // Only nextRequestWaitMillis is kept from the parsed JSON
                                    // reply, returned alongside status 200.
                                    final long nextRequestWaitMillis = LogResponse.fromJson(new BufferedReader(new InputStreamReader(gzipInputStream))).getNextRequestWaitMillis();
                                    response = new com.google.android.datatransport.cct.b(responseCode, null, nextRequestWaitMillis);
                                } catch (Throwable e) {
                                    if (gzipInputStream != null) {
                                        try {
                                            gzipInputStream.close();
                                        } catch (Throwable throwable1) {
                                            e.addSuppressed(throwable1);
                                        }
                                    }
                                    throw e;
                                }
                                if (gzipInputStream != null) {
                                    gzipInputStream.close();
                                }
                                return response;
                            }
                        }

                        // For a redirect, the Location header becomes the URL in the result, with
                        // zero wait; a missing header makes the URL constructor throw.
                        String headerField = connection.getHeaderField("Location");
                        return new com.google.android.datatransport.cct.b(responseCode, new URL(headerField), 0L);
                    }
                }
                case 7: {
                    // Kind 7 passes the target as d and the input as tl to b's static M and
                    // returns its result.
                    return b.M((d) target, (tl) input);
                }
                default: {
                    // Any other kind calls SQLiteEventStore's static loadMetadata lambda with a
                    // null receiver, the HashMap target and the Cursor input.
                    return callHidden(SQLiteEventStore.class, "lambda$loadMetadata$16", null, (HashMap) target, (Cursor) input);
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) throws Exception {
        androidx.browser.trusted.b holder = (androidx.browser.trusted.b) target;
        // The holder's state field d decides the outcome. State 0 adds the completer to holder.g
        // and leaves the future pending. State 1 completes it at once with connection f. State 2
        // and unknown states throw, and state 3 rethrows the stored failure h.
        switch (holder.d) {
            default:
                throw new IllegalStateException("Connection state is invalid");

            // connection failed
            case 3:
                throw holder.h;

            case 2:
                throw new IllegalStateException("Service has been disconnected.");

            // connected
            case 1:
                TrustedWebActivityServiceConnection connection = holder.f;
                // State 1 with no stored connection is inconsistent, so it is reported instead of
                // completing the future with null.
                if (connection == null) {
                    throw new IllegalStateException("ConnectionHolder state is incorrect.");
                }

                completer.set(connection);
                break;

            // not connected yet: completed once the connection is made
            case 0:
                holder.g.add(completer);
                break;
        }
        // The returned string only labels the future for debugging and records the state at attach
        // time.
        return "ConnectionHolder, state = " + holder.d;
    }


    @Override
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // Wraps the one definition in a single-element array and asks the random factory for
        // selections with a null bandwidth meter, period id and timeline. It then returns element
        // 0.
        return ((RandomTrackSelection.Factory) target).createTrackSelections(new ExoTrackSelection.Definition[] {definition}, null, null, null)[0];
    }

    @Override
    public void onAttributionChanged(AdjustAttribution attribution) {
        // Forwards the new attribution, together with the service, to AdjustService's static
        // helper.
        AdjustService.a((AdjustService) target, attribution);
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat contentInfo, int flags, Bundle opts) {
        // Builds a ClipData from the input content's description and URI, tagged as coming from
        // the input method, with its link URI and option bundle as extras, and offers it to the
        // target view. performReceiveContent returns the part left unconsumed, so null means all
        // was taken and true is reported.
        return ViewCompat.performReceiveContent((View) target, new ContentInfoCompat.Builder(new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri())), ContentInfoCompat.SOURCE_INPUT_METHOD).setLinkUri(contentInfo.getLinkUri()).setExtras(opts).build()) == null;
    }

    @Override
    public void onConsentFormDismissed(ConsentManagerError error) {
        // Hands the target as com.appodeal.ads.regulator.c_2, together with the error, to g_2's
        // static a.
        g_2.a((com.appodeal.ads.regulator.c_2) target, error);
    }

    @Override
    public void onConsentFormLoadFailure(ConsentManagerError error) {
        // Here the target is itself a dismissal listener, which ConsentManager's helper receives
        // along with the load error.
        ConsentManager.a((OnConsentFormDismissedListener) target, error);
    }

    /**
     * Not marked as an override; forwards the new default display to VideoFrameReleaseHelper's
     * refresh-rate update on the target, by reflection.
     */
    public void onDefaultDisplayChanged(Display display) {
        callHidden(VideoFrameReleaseHelper.class, "updateDefaultDisplayRefreshRateParams", target, display);
    }

    @Override
    public void onExecutionCompleted(ApsResult result, Object value) {
        // The value is cast to AdRegistration, so any other type throws ClassCastException before
        // the listener is reached.
        Aps.a((ApsInitializationListener) target, result, (AdRegistration) value);
    }

    @Override
    public void onFinished() {
        // Forwards the target to the bidon adapter's static c_2.a once the initialization
        // finishes.
        com.appodeal.ads.adapters.bidon.c_2.a((BidonNetwork$a) target);
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        // Passes the target and the SDK configuration to the applovin_max c_2's static a.
        com.appodeal.ads.adapters.applovin_max.c_2.a((com.appodeal.ads.adapters.applovin_max.c_2) target, configuration);
    }

    @Override
    public void onSharedElementsReady() {
        // Passes the target framework listener to androidx.core.app.c_2's static a.
        androidx.core.app.c_2.a((android.app.SharedElementCallback.OnSharedElementsReadyListener) target);
    }

    @Override
    public void onSuccess(Object value) {
        // Forwards the task result, untyped, with the target to FirebaseService$c's static a.
        FirebaseService$c.a((FirebaseService$c$b) target, value);
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Forwards the earned reward, with the rewarded callback target, to UnifiedAdmobRewarded's
        // static a.
        UnifiedAdmobRewarded.a((UnifiedRewardedCallback) target, rewardItem);
    }

    /**
     * The view and arguments are ignored; the result is whatever the target reports for the click
     * action.
     */
    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // The handle's click action: expands or collapses its sheet.
        return ((BottomSheetDragHandleView) target).performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_CLICK, null);
    }

    /**
     * Not marked as an override; turns a time in microseconds into a sample number from the
     * target's stream metadata, so 2,000,000 µs at 44100 Hz gives sample 88200.
     */
    public long timeUsToTargetTime(long timeUs) {
        return ((FlacStreamMetadata) target).getSampleNumber(timeUs);
    }

    // Calls the member that the real library keeps private (a synthetic static in the merged build).
    private static Object callHidden(Class<?> owner, String name, Object receiver, Object... args) {
        try {
            // Only methods declared on owner itself are searched, and the first matching name
            // wins. With overloads of that name, the one chosen depends on the unspecified order
            // of getDeclaredMethods.
            for (Method method : owner.getDeclaredMethods()) {
                if (method.getName().equals(name)) {
                    // setAccessible lets non-public members be invoked; a static method takes the
                    // null receiver that callers pass.
                    method.setAccessible(true);
                    return method.invoke(receiver, args);
                }
            }
            // A missing name raises NoSuchMethodException, which the second catch rethrows
            // unchanged.
            throw new NoSuchMethodException(name);
        } catch (InvocationTargetException e) {
            // This catch must precede the general one: it unwraps the invoked method's own
            // exception, so callers see that and not the reflection wrapper.
            throw sneakyThrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception from a method that cannot declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so no throws clause is needed, and the
        // erased cast lets the real exception pass. The return type only allows callers to write
        // throw sneakyThrow(...); no value is ever returned.
        throw (T) thrown;
    }
}
