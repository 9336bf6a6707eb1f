/*
 * Builds the outgoing call for GetAccessRecord. The injected Gson serializes the request to JSON,
 * and that JSON is paired with the service's fully qualified operation name in a ClientRequest.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.GetAccessRecordRequest;
import com.google.gson.Gson;

/**
 * Marshal an GetAccessRecordRequest to a ClientRequest
 */
public class GetAccessRecordRequestMarshaller implements Marshaller<GetAccessRecordRequest> {

    private final Gson gson;

    /**
     * Private, so callers must supply a Gson; the null assignment is needed only because the field
     * is final.
     */
    private GetAccessRecordRequestMarshaller() {
        gson = null;
    }

    public GetAccessRecordRequestMarshaller(Gson gson) {
        this.gson = gson;
    }


    @Override
    public ClientRequest marshal(GetAccessRecordRequest getAccessRecordRequest) {
        String application_json = null;

        // A null request is not serialized, so the ClientRequest is built with a null body.
        if (null != getAccessRecordRequest) {
            application_json = gson.toJson(getAccessRecordRequest);
        }

        // The operation name is the service's qualified name followed by the operation name after
        // a dot.
        ClientRequest request = new ClientRequest(
                "com.amazon.accessfrontendservice.AccessFrontendService." + "GetAccessRecord",
                application_json
        );

        return request;
    }

}
