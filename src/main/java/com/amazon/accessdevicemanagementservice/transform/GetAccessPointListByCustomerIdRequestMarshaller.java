/*
 * Wraps a GetAccessPointListByCustomerIdRequest as a ClientRequest addressed to the service's
 * GetAccessPointListByCustomerId operation, with Gson supplying the JSON body.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.GetAccessPointListByCustomerIdRequest;
import com.google.gson.Gson;

public class GetAccessPointListByCustomerIdRequestMarshaller implements Marshaller<GetAccessPointListByCustomerIdRequest> {

    private final Gson gson;

    private GetAccessPointListByCustomerIdRequestMarshaller() {
        this.gson = null;
    }

    public ClientRequest marshal(GetAccessPointListByCustomerIdRequest input) {
        // Null input is allowed and produces a request whose body is null; Gson is consulted only
        // for non-null requests.
        return new ClientRequest("com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.GetAccessPointListByCustomerId", input != null ? this.gson.toJson(input) : null);
    }

    public GetAccessPointListByCustomerIdRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
