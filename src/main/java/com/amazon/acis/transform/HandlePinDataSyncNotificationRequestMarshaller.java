/*
 * Builds the client request for HandlePinDataSyncNotification by serializing the request object to
 * JSON with the injected Gson and pairing it with the fully qualified operation name.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.HandlePinDataSyncNotificationRequest;
import com.google.gson.Gson;

public class HandlePinDataSyncNotificationRequestMarshaller implements Marshaller<HandlePinDataSyncNotificationRequest> {

    private final Gson gson;

    /**
     * The private constructor makes callers pass a Gson; null is set only because the final field
     * must be assigned.
     */
    private HandlePinDataSyncNotificationRequestMarshaller() {
        gson = null;
    }

    public HandlePinDataSyncNotificationRequestMarshaller(Gson gson) {
        this.gson = gson;
    }


    public ClientRequest marshal(HandlePinDataSyncNotificationRequest handlePinDataSyncNotificationRequest) {
        String requestContent = null;
        // A null request is not serialized, so the request is sent with null content.
        if (handlePinDataSyncNotificationRequest != null)
            requestContent = gson.toJson(handlePinDataSyncNotificationRequest);
        return new ClientRequest("com.amazon.acis.AccessCustomerInfoService.HandlePinDataSyncNotification", requestContent);
    }
}
