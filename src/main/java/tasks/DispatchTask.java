/*
 * Packs a target and two arguments into one Runnable so that one class can defer many different
 * two-argument calls, with kind choosing which call run makes. Each case casts target, first and
 * second to the types its call needs and makes that call, so the constructor's arguments must
 * match the case chosen by kind. Most cases only forward to a static method or a listener. The
 * GNSS cases check an executor first, and the emoji case builds a config, starts initialization
 * and handles failure. Kinds outside 0 to 28 fall to the default media-source case.
 */
package tasks;

import android.content.Context;
import android.content.Intent;
import android.location.GnssMeasurementsEvent;
import android.location.GnssStatus;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import androidx.core.location.C_2;
import androidx.core.location.GnssStatusCompat;
import androidx.core.location.t_2;
import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.room.RoomDatabase;

import com.amazon.aps.ads.util.adview.ApsAdViewImpl;
import com.amazon.aps.shared.util.ApsAsyncUtil;
import com.amazon.aps.shared.util.ApsResult;
import com.amazon.device.ads.DtbOmSdkSessionManager;
import com.applovin.sdk.AppLovinPostbackListener;
import com.appodeal.ads.adapters.meta.c_2;
import com.appodeal.ads.b1;
import com.appodeal.ads.networking.LoadingError;
import com.appodeal.ads.o_2;
import com.appsflyer.internal.AFb1rSDK;
import com.appsflyer.internal.AFd1fSDK;
import com.appsflyer.internal.AFi1eSDK;
import com.appsflyer.internal.AFj1sSDK;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.bolts.CancellationToken;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.iab.omid.library.amazon.adsession.FriendlyObstructionPurpose;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.a9;
import com.inmobi.media.fd;
import com.inmobi.media.fe;
import com.inmobi.media.gf;
import com.inmobi.media.i7;
import com.inmobi.media.i9;
import com.inmobi.media.id;
import com.inmobi.media.k2_2;
import com.inmobi.media.k6;
import com.inmobi.media.m2_2;
import com.inmobi.media.rb;
import com.inmobi.media.ub;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run. Values 0 through 28 have their own branch, and any other value,
     * negative included, takes the default branch.
     */
    public final int kind;
    /**
     * Holds either a receiver or a leading argument, depending on the case. Because the field is
     * typed as Object, a wrong type shows up only as a ClassCastException when run executes, not
     * at construction.
     */
    public final Object target;
    public final Object first;
    public final Object second;

    /**
     * Stores the three references without casts or null checks; kind comes last, after the values
     * it gives meaning to.
     */
    public DispatchTask(Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    // Invokes the callback selected by kind with the stored target and arguments.
    @Override
    public final void run() {
        // The same field means different things in different cases: target is an a_2 in case 0, a
        // String in case 3 and a config value in case 5.
        switch (this.kind) {
            case 0: {
                Function0 block = (Function0)this.first;
                Function1 callback = (Function1)this.second;
                com.inmobi.ads.controllers.a_2.a((com.inmobi.ads.controllers.a_2)this.target, block, callback);
                break;
            }
            case 1: {
                com.inmobi.ads.controllers.e_2 controller = (com.inmobi.ads.controllers.e_2)this.first;
                InMobiAdRequestStatus status = (InMobiAdRequestStatus)this.second;
                // target is cast to a_2 and first to e_2, and both go to the static e_2.s, so the
                // a_2 must be supplied as target and the e_2 as first.
                com.inmobi.ads.controllers.e_2.s((com.inmobi.ads.controllers.a_2)this.target, controller, status);
                break;
            }
            case 2: {
                i9 model = (i9)this.first;
                ViewGroup parent = (ViewGroup)this.second;
                a9.a((a9)this.target, model, parent);
                break;
            }
            case 3: {
                Map map = (Map)this.first;
                id listener = (id)this.second;
                // target here is a plain String, passed to the static fd.b ahead of the map and
                // the listener.
                fd.b((String)this.target, map, listener);
                break;
            }
            case 4: {
                JSONObject json = (JSONObject)this.first;
                Error error = (Error)this.second;
                fe.b((InMobiUnifiedIdInterface)this.target, json, error);
                break;
            }
            case 5: {
                gf cache = (gf)this.first;
                Context context = (Context)this.second;
                // target is a web asset cache config value rather than a receiver; gf.a is static
                // and receives it before the cache and the context.
                gf.a((AdConfig.WebAssetCacheConfig)this.target, cache, context);
                break;
            }
            case 6: {
                ub adUnit = (ub)this.first;
                Context context = (Context)this.second;
                k6.a((k6)this.target, adUnit, context);
                break;
            }
            case 7: {
                m2_2.b callback = (m2_2.b)this.first;
                Handler handler = (Handler)this.second;
                ((m2_2.b) null).a((k2_2)this.target, callback, handler);
                break;
            }
            case 8: {
                i7 request = (i7)this.first;
                JSONObject json = (JSONObject)this.second;
                rb.a((rb)this.target, request, json);
                break;
            }
            case 9: {
                final t_2 transport = (t_2)this.target;
                final Executor executor = (Executor)this.first;
                final GnssMeasurementsEvent eventArgs = (GnssMeasurementsEvent)this.second;
                // The check compares references with ==, so the measurements reach the callback in
                // transport.a only if transport.b still holds the same executor captured in this
                // task; otherwise the event is dropped without notice.
                if (transport.b == executor) {
                    transport.a.onGnssMeasurementsReceived(eventArgs);
                }
                break;
            }
            case 10: {
                final C_2 transport = (C_2)this.target;
                final Executor executor = (Executor)this.first;
                final GnssStatus status = (GnssStatus)this.second;
                if (transport.b == executor) {
                    // The framework GnssStatus is wrapped in GnssStatusCompat first, because the
                    // callback expects the compat type. The same executor identity check applies
                    // here.
                    transport.a.onSatelliteStatusChanged(GnssStatusCompat.wrap(status));
                }
                break;
            }
            case 11: {
                EmojiCompat.MetadataRepoLoaderCallback loaderCallback = (EmojiCompat.MetadataRepoLoaderCallback)this.first;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor)this.second;
                androidx.emoji2.text.l_2 loader = (androidx.emoji2.text.l_2)this.target;

                try {
                    // create gives null when no font provider is found; throwing here routes that
                    // case into the catch, so the loader callback is told of the failure.
                    FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(loader.a);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }

                    // The loading executor is set before init so that metadata loading runs on
                    // this pool. The init callback is given the same pool together with the loader
                    // callback.
                    config.setLoadingExecutor(threadPoolExecutor);
                    EmojiCompat.init(config.registerInitCallback(new androidx.emoji2.text.k_2(loaderCallback, threadPoolExecutor)));
                } catch (Throwable throwable) {
                    loaderCallback.onFailed(throwable);
                    threadPoolExecutor.shutdown();
                }
                break;
            }
            case 12: {
                String sql = (String)this.first;
                Object[] bindArgs = (Object[])this.second;
                ((RoomDatabase.QueryCallback)this.target).onQuery(sql, java.util.Arrays.asList(bindArgs));
                break;
            }
            case 13: {
                String sql = (String)this.first;
                List bindArgs = (List)this.second;
                ((RoomDatabase.QueryCallback)this.target).onQuery(sql, bindArgs);
                break;
            }
            case 14: {
                String script = (String)this.first;
                ValueCallback callback = (ValueCallback)this.second;
                ApsAdViewImpl.d((ApsAdViewImpl)this.target, script, callback);
                break;
            }
            case 15: {
                ApsResult result = (ApsResult)this.first;
                Object value = this.second;
                // second is passed on uncast as the result value; only target and first are
                // narrowed.
                ApsAsyncUtil.a((ApsAsyncUtil.ApsExecutionListener)this.target, result, value);
                break;
            }
            case 16: {
                View view = (View)this.first;
                FriendlyObstructionPurpose purpose = (FriendlyObstructionPurpose)this.second;
                DtbOmSdkSessionManager.c((DtbOmSdkSessionManager)this.target, view, purpose);
                break;
            }
            case 17: {
                String firstString = (String)this.first;
                String secondString = (String)this.second;
                com.applovin.impl.adview.a_2.n((com.applovin.impl.adview.a_2)this.target, firstString, secondString);
                break;
            }
            case 18: {
                com.applovin.impl.sdk.network.d request = (com.applovin.impl.sdk.network.d)this.first;
                AppLovinPostbackListener listener = (AppLovinPostbackListener)this.second;
                com.applovin.impl.sdk.network.b.f((com.applovin.impl.sdk.network.b)this.target, request, listener);
                break;
            }
            case 19: {
                ArrayList list = (ArrayList)this.first;
                LoadingError error = (LoadingError)this.second;
                com.appodeal.ads.adapters.bidmachine.a_2.a((com.appodeal.ads.adapters.bidmachine.a_2)this.target, list, error);
                break;
            }
            case 20: {
                ArrayList list = (ArrayList)this.first;
                AudienceNetworkAds.InitResult result = (AudienceNetworkAds.InitResult)this.second;
                c_2.b((c_2)this.target, list, result);
                break;
            }
            case 21: {
                o_2 adObject = (o_2)this.first;
                LoadingError error = (LoadingError)this.second;
                // The static method lives on i_2 but takes a j_2.a_2 as target, followed by the ad
                // object and the loading error.
                com.appodeal.ads.i_2.a((com.appodeal.ads.j_2.a_2)this.target, adObject, error);
                break;
            }
            case 22: {
                b1 params = (b1)this.second;
                // first is cast inline to o_2; params comes from second.
                com.appodeal.ads.t_2.a((com.appodeal.ads.t_2)this.target, (o_2)this.first, params);
                break;
            }
            // The Context comes from first and the Intent from second, and both go straight to
            // AFb1rSDK.e with target as its first argument.
            case 23:
                AFb1rSDK.e((AFb1rSDK)this.target, (Context)this.first, (Intent)this.second);
                break;
            case 24: {
                Throwable throwable = (Throwable)this.first;
                String message = (String)this.second;
                AFd1fSDK.b((AFd1fSDK)this.target, throwable, message);
                break;
            }
            case 25: {
                AFi1eSDK event = (AFi1eSDK)this.first;
                Runnable runnable = (Runnable)this.second;
                AFj1sSDK.b((AFj1sSDK)this.target, event, runnable);
                break;
            }
            case 26: {
                TaskCompletionSource source = (TaskCompletionSource)this.first;
                Callable callable = (Callable)this.second;
                // The CancellationToken is the target, followed by the completion source and the
                // callable, all handed to Task.Companion.d.
                Task.Companion.d((CancellationToken)this.target, source, callable);
                break;
            }
            case 27: {
                Format format = (Format)this.first;
                DecoderReuseEvaluation evaluation = (DecoderReuseEvaluation)this.second;
                ((AudioRendererEventListener.EventDispatcher)this.target).inputFormatChanged(format, evaluation);
                break;
            }
            case 28: {
                DrmSessionEventListener listener = (DrmSessionEventListener)this.first;
                Exception error = (Exception)this.second;
                DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher)this.target;
                // The listener comes from first and the dispatcher from target; from the
                // dispatcher only windowIndex and mediaPeriodId are read, and they are sent with
                // the error.
                listener.onDrmSessionManagerError(dispatcher.windowIndex, dispatcher.mediaPeriodId, error);
                break;
            }
            default: {
                // This branch catches every kind not listed above, so a mistyped kind lands here
                // and fails with a ClassCastException unless first and target happen to fit these
                // types.
                MediaSourceEventListener listener = (MediaSourceEventListener)this.first;
                MediaLoadData mediaLoadData = (MediaLoadData)this.second;
                MediaSourceEventListener.EventDispatcher dispatcher = (MediaSourceEventListener.EventDispatcher)this.target;
                listener.onDownstreamFormatChanged(dispatcher.windowIndex, dispatcher.mediaPeriodId, mediaLoadData);
            }
        }

    }
}
