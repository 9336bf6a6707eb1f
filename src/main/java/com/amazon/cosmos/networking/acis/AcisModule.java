/*
 * Builds and configures the service client that AcisClient wraps, taking the endpoint from
 * DebugPreferences and using a 40000 ms request timeout and the given HttpURLConnectionFactory. A
 * configuration failure is fatal instead of returning a partly set-up client.
 */
package com.amazon.cosmos.networking.acis;

import com.amazon.CoralAndroidClient.Connector.HttpURLConnectionFactory;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.acis.api.AccessCustomerInfoServiceClientImp;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.amazon.cosmos.utils.LogUtils;
import com.google.gson.Gson;

public class AcisModule {

    private static final String LOG_TAG = LogUtils.tag(AcisModule.class);

    public AccessCustomerInfoServiceClientImp createAcisService(final HttpURLConnectionFactory connectionFactory,
                                                                final Gson gson,
                                                                final DebugPreferences debugPreferences) {
        final AccessCustomerInfoServiceClientImp acisClient = new AccessCustomerInfoServiceClientImp(gson);
        try {
            acisClient.setEndpoint(debugPreferences.getAcisEndpoint());
            // This is the default timeout. AcisClient raises it for two calls and always sets it
            // back to 40000, so a change here must be matched there.
            acisClient.setRequestTimeout(40000);
            acisClient.setHttpURLConnectionFactory(connectionFactory);
        } catch (NativeException e) {
            LogUtils.error(LOG_TAG, "failed to set endpoint", e);
            // A checked NativeException from any of the three setters becomes an unchecked
            // exception, so provision fails instead of handing out a client with no endpoint.
            throw new IllegalStateException("unable to work without ACI Service", e);
        }
        return acisClient;
    }
}
