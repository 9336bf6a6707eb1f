/*
 * Builds the outgoing call for the service's GetAccessActivationState operation: the operation's
 * fully qualified name plus the request serialized to JSON by the Gson supplied at construction.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.GetAccessActivationStateRequest;
import com.google.gson.Gson;

public class GetAccessActivationStateRequestMarshaller implements Marshaller<GetAccessActivationStateRequest> {

    private final Gson gson;

    private GetAccessActivationStateRequestMarshaller() {
        this.gson = null;
    }

    public ClientRequest marshal(GetAccessActivationStateRequest input) {
        // A null request still yields a ClientRequest, with a null body in place of Gson output.
        return new ClientRequest("com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.GetAccessActivationState", input != null ? this.gson.toJson(input) : null);
    }

    public GetAccessActivationStateRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
