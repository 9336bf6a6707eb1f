/*
 * Turns a PublishBIEventRequest into a ClientRequest carrying its Gson JSON, addressed to the
 * PublishBIEvent operation.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.PublishBIEventRequest;
import com.google.gson.Gson;

public class PublishBIEventRequestMarshaller implements Marshaller<PublishBIEventRequest> {

    private final Gson gson;

    private PublishBIEventRequestMarshaller() {
        this.gson = null;
    }

    public PublishBIEventRequestMarshaller(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(final PublishBIEventRequest obj) {
        String payload = null;
        // A null event request is sent with a null payload.
        if (obj != null) {
            payload = gson.toJson(obj);
        }

        return new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.PublishBIEvent", payload);
    }

}
