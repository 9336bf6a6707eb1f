/*
 * Serializes an AddDeviceToAccessPointRequest with the supplied Gson. It wraps the JSON in a
 * ClientRequest labelled with the fully qualified AddDeviceToAccessPoint operation name.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.AddDeviceToAccessPointRequest;
import com.google.gson.Gson;

public class AddDeviceToAccessPointRequestMarshaller implements Marshaller<AddDeviceToAccessPointRequest>{
    private final Gson gson;

    //ignore default constructor
    private AddDeviceToAccessPointRequestMarshaller() {
        gson = null;
    }

    public AddDeviceToAccessPointRequestMarshaller(Gson gsonInstance) {
        gson = gsonInstance;
    }

    @Override
    public ClientRequest marshal(AddDeviceToAccessPointRequest clientInput) {
        String rawJson = null;

        // A null input yields a ClientRequest whose body is null; nothing here throws for it.
        if (clientInput != null) {
            rawJson = this.gson.toJson(clientInput);
        }

        return new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.AddDeviceToAccessPoint" , rawJson);
    }
}
