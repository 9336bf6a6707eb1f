/*
 * Builds the outgoing call for the upload-device-logs operation by serializing the request to JSON
 * with the injected Gson. The JSON is then wrapped, together with the fixed operation path, in a
 * ClientRequest.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.UploadDeviceLogsRequest;
import com.google.gson.Gson;

public class UploadDeviceLogsRequestMarshaller implements Marshaller<UploadDeviceLogsRequest> {

    private final Gson gson;

    /**
     * Private, so outside callers must supply the Gson used by marshal through the public
     * constructor.
     */
    private UploadDeviceLogsRequestMarshaller() {
        this.gson = null;
    }

    @Override
    public ClientRequest marshal(UploadDeviceLogsRequest request) {
        ClientRequest clientRequest = null;

        String path = "com.amazon.piefrontservice.PieFrontService.uploadDeviceLogs";

        String jsonObject = null;

        // For a null request no serialization happens, and the ClientRequest carries the path with
        // a null body.
        if (request != null) {
            jsonObject = this.gson.toJson(request);
        }

        clientRequest = new ClientRequest(path, jsonObject);

        return clientRequest;
    }

    public UploadDeviceLogsRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
