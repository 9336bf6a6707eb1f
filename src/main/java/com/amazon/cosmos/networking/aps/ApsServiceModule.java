/*
 * Builds the APS service client. createApsService constructs it with the given Gson, then sets the
 * endpoint from DebugPreferences.getApsEndpoint, a request timeout of 40000 and the connection
 * factory before returning it. A NativeException from the constructor or from any setter is logged
 * and rethrown as IllegalStateException.
 */
package com.amazon.cosmos.networking.aps;

import com.amazon.CoralAndroidClient.Connector.HttpURLConnectionFactory;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.aps.api.AccessProvisioningServiceClientImp;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.amazon.cosmos.utils.LogUtils;
import com.google.gson.Gson;

public class ApsServiceModule {
    private static final String logTag = LogUtils.getTag(ApsServiceModule.class);

    public AccessProvisioningServiceClientImp createApsService(HttpURLConnectionFactory connectionFactory, final Gson gson,
                                                                final DebugPreferences debugPreferences) {
        try {
            final AccessProvisioningServiceClientImp afsClient = new AccessProvisioningServiceClientImp(gson);
            afsClient.setEndpoint(debugPreferences.getApsEndpoint());
            afsClient.setRequestTimeout(40000);
            afsClient.setHttpURLConnectionFactory(connectionFactory);
            return afsClient;
        } catch (final NativeException e) {
            LogUtils.error(logTag, "failed to set endpoint", e);
            // The unchecked rethrow ends provisioning here, because
            // ApsServiceModule_ProvideApsServiceFactory does not catch it.
            throw new IllegalStateException("unable to work without APS", e);
        }

    }

}
