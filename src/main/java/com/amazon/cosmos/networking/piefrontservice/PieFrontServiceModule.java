/*
 * Builds the service client as a RetryingPieFrontServiceClientImpl that uses the given Gson. It is
 * pointed at the endpoint from DebugPreferences, given a request timeout of 10000 and the supplied
 * connection factory. A NativeException from any of these setters is logged and rethrown as
 * IllegalStateException, so a partly configured client is never returned.
 */
package com.amazon.cosmos.networking.piefrontservice;

import com.amazon.CoralAndroidClient.Connector.HttpURLConnectionFactory;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.piefrontservice.api.PieFrontServiceClientImp;
import com.google.gson.Gson;

public class PieFrontServiceModule {

    public PieFrontServiceClientImp createPieFrontServiceClient(
            final HttpURLConnectionFactory httpURLConnectionFactory,
            final Gson gson,
            final DebugPreferences debugPreferences) {
        PieFrontServiceClientImp client = new
                RetryingPieFrontServiceClientImpl(gson);
        try {
            client.setEndpoint(debugPreferences.getPieFrontServiceEndpoint());
            client.setRequestTimeout(10000);
            client.setHttpURLConnectionFactory(httpURLConnectionFactory);
        } catch (final NativeException e) {
            LogUtils.error("PieFrontService", "failed to set endpoint", e);
            throw new IllegalStateException("unable to work without PieFrontService", e);
        }
        return client;
    }
}
