/*
 * Turns an AddDeviceRequest into a ClientRequest. It serializes the request with the constructor's
 * Gson and tags it with the fully qualified AddDevice operation name.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.AddDeviceRequest;
import com.google.gson.Gson;

public class AddDeviceRequestMarshaller implements Marshaller<AddDeviceRequest>{
    private final Gson gson;

    //ignore default constructor
    private AddDeviceRequestMarshaller() {
        gson = null;
    }

    public AddDeviceRequestMarshaller(Gson gsonInstance) {
        gson = gsonInstance;
    }

    @Override
    public ClientRequest marshal(AddDeviceRequest clientInput) {
        String rawJson = null;

        // Null input is passed through as a null body instead of being rejected.
        if (clientInput != null) {
            rawJson = this.gson.toJson(clientInput);
        }

        return new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.AddDevice" , rawJson);
    }
}
