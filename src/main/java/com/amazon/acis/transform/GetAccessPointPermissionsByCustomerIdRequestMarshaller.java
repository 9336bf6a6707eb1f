/*
 * Turns a GetAccessPointPermissionsByCustomerIdRequest into JSON with the injected Gson and wraps
 * it in a ClientRequest for the GetAccessPointPermissionsByCustomerId operation.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.GetAccessPointPermissionsByCustomerIdRequest;
import com.google.gson.Gson;

public class GetAccessPointPermissionsByCustomerIdRequestMarshaller implements Marshaller<GetAccessPointPermissionsByCustomerIdRequest> {

    @Override
    public ClientRequest marshal(GetAccessPointPermissionsByCustomerIdRequest request) {
        String body = null;
        // For a null request Gson is never called and the ClientRequest gets a null body.
        if (request != null) {
            body = gson.toJson(request);
        }
        // The qualified operation name is fixed, whatever the request holds.
        ClientRequest req = new ClientRequest(
                "com.amazon.acis.AccessCustomerInfoService.GetAccessPointPermissionsByCustomerId", body);
        return req;
    }

    private final Gson gson;

    public GetAccessPointPermissionsByCustomerIdRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
    
    /**
     * Private constructor that sets the final field to null, because every constructor must assign
     * it.
     */
    private GetAccessPointPermissionsByCustomerIdRequestMarshaller() {
        this.gson = null;
    }

}
