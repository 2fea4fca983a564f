/*
 * Static helpers around the Android ad services measurement and topics APIs: they create request
 * builders, set a fixed ads SDK name on a topics request, and register an attribution source with
 * a MeasurementManager. The class is abstract and has only static members, so it is used without
 * an instance.
 */
package measurement;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.MeasurementManager;
import android.adservices.measurement.WebSourceParams;
import android.adservices.measurement.WebSourceRegistrationRequest;
import android.adservices.topics.GetTopicsRequest;
import android.net.Uri;
import android.os.OutcomeReceiver;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public abstract class MeasurementRequests {

    public static void release() {
    }

    public static void warmUp() {

    }

    public static void flush() {

    }

    public static DeletionRequest.Builder newDeletionRequestBuilder() {
        return new DeletionRequest.Builder();
    }

    public static WebSourceRegistrationRequest.Builder newWebSourceRegistrationBuilder(ArrayList<WebSourceParams> firstList, Uri topOrigin) {
        return new WebSourceRegistrationRequest.Builder(firstList, topOrigin);
    }

    public static WebSourceParams.Builder newWebSourceParamsBuilder(Uri registrationUri) {
        return new WebSourceParams.Builder(registrationUri);
    }

    public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    /**
     * Returns the builder it was given, so this call can be chained before build().
     */
    public static GetTopicsRequest.Builder withAdsSdkName(GetTopicsRequest.Builder builder) {
        return builder.setAdsSdkName("AppLovin");
    }

    public static void registerSource(MeasurementManager measurementManager, Uri attributionSource, Executor executor, OutcomeReceiver<Object, Exception> callback) {
        // Passes no input event, so the source is registered without a click event attached; the
        // result or error goes to callback, which runs on executor.
        measurementManager.registerSource(attributionSource, null, executor, callback);
    }

}
