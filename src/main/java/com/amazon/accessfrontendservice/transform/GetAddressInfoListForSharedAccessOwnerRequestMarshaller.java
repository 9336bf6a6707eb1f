/*
 * Builds the outgoing call for GetAddressInfoListForSharedAccessOwner. The injected Gson
 * serializes the request to JSON, and that JSON is paired with the service's fully qualified
 * operation name in a ClientRequest.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.GetAddressInfoListForSharedAccessOwnerRequest;
import com.google.gson.Gson;

public class GetAddressInfoListForSharedAccessOwnerRequestMarshaller implements Marshaller<GetAddressInfoListForSharedAccessOwnerRequest> {

    private final Gson gson;

    /**
     * Private, so callers must supply a Gson; the null assignment exists only because the field is
     * final.
     */
    private GetAddressInfoListForSharedAccessOwnerRequestMarshaller() {
        gson = null;
    }

    public GetAddressInfoListForSharedAccessOwnerRequestMarshaller(Gson gson) {
        this.gson = gson;
    }


    @Override
    public ClientRequest marshal(GetAddressInfoListForSharedAccessOwnerRequest getAddressInfoListForSharedAccessOwnerRequest) {
        String application_json = null;

        // A null request is not serialized, so the ClientRequest is built with a null body.
        if (null != getAddressInfoListForSharedAccessOwnerRequest) {
            application_json = gson.toJson(getAddressInfoListForSharedAccessOwnerRequest);
        }

        // The operation name is the service's qualified name, a dot, then
        // GetAddressInfoListForSharedAccessOwner.
        ClientRequest request = new ClientRequest(
                "com.amazon.accessfrontendservice.AccessFrontendService." + "GetAddressInfoListForSharedAccessOwner",
                application_json
        );

        return request;
    }

}
