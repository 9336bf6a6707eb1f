/*
 * Wraps the Gson JSON of a NotifyAppConfigurationRequest in a ClientRequest addressed to the
 * NotifyAppConfiguration operation by its fully qualified name.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.NotifyAppConfigurationRequest;
import com.google.gson.Gson;

public class NotifyAppConfigurationRequestMarshaller implements Marshaller<NotifyAppConfigurationRequest> {

    private final Gson gson;

    private NotifyAppConfigurationRequestMarshaller() {
        this.gson = null;
    }

    public NotifyAppConfigurationRequestMarshaller(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(final NotifyAppConfigurationRequest obj) {
        String payload = null;
        // If the request is null, the ClientRequest is built with a null payload and nothing is
        // serialized.
        if (obj != null) {
            payload = gson.toJson(obj);
        }

        return new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.NotifyAppConfiguration", payload);
    }

}
