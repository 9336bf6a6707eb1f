/*
 * Turns an unlink-account request into a ClientRequest: Gson writes the object as JSON, and the
 * fixed operation name is attached to it.
 */
package com.amazon.accessdevicemanagementservice.account.coral.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.account.coral.UnlinkAccountRequest;
import com.google.gson.Gson;

public class UnlinkAccountRequestMarshaller implements Marshaller<UnlinkAccountRequest> {

    private final Gson gson;

    /**
     * Private so the marshaller cannot be built without a Gson.
     */
    private UnlinkAccountRequestMarshaller() {
        this.gson = null;
    }

    public UnlinkAccountRequestMarshaller(
            final Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(
            final UnlinkAccountRequest request) {
        // Passes null content for a null request instead of the "null" string Gson would emit.
        final String content = (null != request) ? gson.toJson(request) : null;
        return new ClientRequest(
                "com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.UnlinkAccount",
                content);
    }
}
