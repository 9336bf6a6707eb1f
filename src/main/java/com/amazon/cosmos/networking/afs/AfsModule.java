/*
 * Builds the AFS service client. createAfsClient constructs it with the given Gson, then sets the
 * endpoint from DebugPreferences.getAfsEndpoint, a request timeout of 40000 and the supplied
 * connection factory. A NativeException from any of these setters is logged and rethrown as
 * IllegalStateException, so a caller either gets a fully configured client or an exception.
 */
package com.amazon.cosmos.networking.afs;

import com.amazon.CoralAndroidClient.Connector.HttpURLConnectionFactory;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accessfrontendservice.api.AccessFrontendServiceClientImp;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.amazon.cosmos.utils.LogUtils;
import com.google.gson.Gson;

public class AfsModule {
    private static final String logTag = LogUtils.getTag(AfsModule.class);

    public AccessFrontendServiceClientImp createAfsClient(final HttpURLConnectionFactory connectionFactory,
                                                           final Gson gson,
                                                           final DebugPreferences debugPreferences) {
        final AccessFrontendServiceClientImp afsClient = new AccessFrontendServiceClientImp(gson);
        try {
            afsClient.setEndpoint(debugPreferences.getAfsEndpoint());
            // The timeout is fixed here and is not read from DebugPreferences, unlike the
            // endpoint.
            afsClient.setRequestTimeout(40000);
            afsClient.setHttpURLConnectionFactory(connectionFactory);
            return afsClient;
        } catch (final NativeException e) {
            LogUtils.error(logTag, "failed to set endpoint", e);
            // Unchecked, so the failure propagates straight out of
            // AfsModule_ProvideAfsServiceFactory.get(), which does not catch it.
            throw new IllegalStateException("unable to work without AFS", e);
        }
    }

}
