/*
 * Converts an UpdateDeviceInfoRequest to JSON via the supplied Gson and returns it in a
 * ClientRequest addressed to the UpdateDeviceInfo operation.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.UpdateDeviceInfoRequest;
import com.google.gson.Gson;

public class UpdateDeviceInfoRequestMarshaller implements Marshaller<UpdateDeviceInfoRequest> {

    private final Gson gson;

    @SuppressWarnings("unused")
    private UpdateDeviceInfoRequestMarshaller() {
        this.gson = null;
    }

    /**
     * Public Constructor for the marshaller of {@link UpdateDeviceInfoRequest}.
     */
    public UpdateDeviceInfoRequestMarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(final UpdateDeviceInfoRequest request) {
        String json = null;
        // A null request is passed through as a null body instead of raising an error.
        if (null != request) {
            json = gson.toJson(request);
        }

        // The constant name means this marshaller only ever builds UpdateDeviceInfo calls.
        return new ClientRequest( "com.amazon.accessfrontendservice.AccessFrontendService.UpdateDeviceInfo", json);
    }
}
