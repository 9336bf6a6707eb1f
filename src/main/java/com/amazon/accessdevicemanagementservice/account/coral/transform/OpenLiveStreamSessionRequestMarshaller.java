/*
 * Serializes an open-live-stream-session request to JSON with the injected Gson and wraps it in a
 * ClientRequest carrying the fixed operation name.
 */
package com.amazon.accessdevicemanagementservice.account.coral.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.account.coral.OpenLiveStreamSessionRequest;
import com.google.gson.Gson;

public class OpenLiveStreamSessionRequestMarshaller implements Marshaller<OpenLiveStreamSessionRequest> {

    private final Gson gson;

    /**
     * Private, which forces callers through the Gson constructor.
     */
    private OpenLiveStreamSessionRequestMarshaller() {
        this.gson = null;
    }

    public OpenLiveStreamSessionRequestMarshaller(
            final Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(
            final OpenLiveStreamSessionRequest request) {
        // Null requests yield null content rather than the literal "null" text that Gson writes
        // for null.
        final String content = (null != request) ? gson.toJson(request) : null;
        return new ClientRequest(
                "com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.OpenLiveStreamSession",
                content);
    }
}
