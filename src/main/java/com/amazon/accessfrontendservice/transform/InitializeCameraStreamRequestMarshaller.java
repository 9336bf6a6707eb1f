/*
 * Wraps the Gson JSON of an InitializeCameraStreamRequest in a ClientRequest addressed to the
 * InitializeCameraStream operation by its fully qualified name.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.InitializeCameraStreamRequest;
import com.google.gson.Gson;

public class InitializeCameraStreamRequestMarshaller implements Marshaller<InitializeCameraStreamRequest> {

    private final Gson gson;

    private InitializeCameraStreamRequestMarshaller() {
        this.gson = null;
    }

    public InitializeCameraStreamRequestMarshaller(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(final InitializeCameraStreamRequest obj) {
        String payload = null;
        // A null request is sent as a ClientRequest with a null payload rather than serialized
        // JSON.
        if (obj != null) {
            payload = gson.toJson(obj);
        }

        return new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.InitializeCameraStream", payload);
    }

}
