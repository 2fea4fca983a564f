/*
 * Bridges the Meta Audience Network init callback to a suspended coroutine. On success the
 * continuation resumes with Unit. On failure it logs the SDK message under MetaAudienceAdapter and
 * resumes with a failure carrying BidonError.SdkNotInitialized, so the awaiting call throws that
 * error.
 */
package org.bidon.meta;

import androidx.appcompat.view.menu.c_2;

import com.facebook.ads.AudienceNetworkAds;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

import org.bidon.sdk.config.BidonError;
import org.bidon.sdk.logs.logging.impl.LogExtKt;

public final class a_2 implements AudienceNetworkAds.InitListener {
    public final SafeContinuation b;

    public a_2(SafeContinuation safeContinuation) {
        this.b = safeContinuation;
    }

    @Override
    public final void onInitialized(AudienceNetworkAds.InitResult initResult) {
        Continuation continuation = this.b;
        if (initResult.isSuccess()) {
            continuation.resumeWith(Unit.INSTANCE);
        } else {
            String message = c_2.k("Meta SDK initialization failed: ", initResult.getMessage());
            BidonError.SdkNotInitialized error = BidonError.SdkNotInitialized.INSTANCE;
            LogExtKt.logError("MetaAudienceAdapter", message, error);
            continuation.resumeWith(ResultKt.createFailure(error));
        }
    }
}
