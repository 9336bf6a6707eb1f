/*
 * Builds the outgoing account-linked check: the request object is serialized to JSON with the
 * injected Gson and paired with a fixed, fully qualified operation name.
 */
package com.amazon.accessdevicemanagementservice.account.coral.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.account.coral.IsAccountLinkedRequest;
import com.google.gson.Gson;

public class IsAccountLinkedRequestMarshaller implements Marshaller<IsAccountLinkedRequest> {

    private final Gson gson;

    /**
     * Private, so callers must supply a Gson to build a marshaller.
     */
    private IsAccountLinkedRequestMarshaller() {
        this.gson = null;
    }

    public IsAccountLinkedRequestMarshaller(
            final Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(
            final IsAccountLinkedRequest request) {
        // A null request sends null content instead of the JSON text "null" that Gson would
        // produce.
        final String content = (null != request) ? gson.toJson(request) : null;
        return new ClientRequest(
                "com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.IsAccountLinked",
                content);
    }
}
