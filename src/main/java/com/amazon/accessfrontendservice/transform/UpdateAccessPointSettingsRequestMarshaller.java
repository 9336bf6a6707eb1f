/*
 * Prepares an UpdateAccessPointSettings call: the request is written as JSON by the supplied Gson
 * and sent under the operation's fully qualified name.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.UpdateAccessPointSettingsRequest;
import com.google.gson.Gson;

public class UpdateAccessPointSettingsRequestMarshaller implements Marshaller<UpdateAccessPointSettingsRequest> {

    private final Gson gson;

    @SuppressWarnings("unused")
    private UpdateAccessPointSettingsRequestMarshaller() {
        this.gson = null;
    }

    /**
     * Public Constructor for the marshaller of {@link UpdateAccessPointSettingsRequest}.
     */
    public UpdateAccessPointSettingsRequestMarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(final UpdateAccessPointSettingsRequest request) {
        String json = null;
        // When request is null, serialisation is skipped and the ClientRequest carries a null
        // body.
        if (null != request) {
            json = gson.toJson(request);
        }

        // This fixed string selects UpdateAccessPointSettings as the remote operation.
        return new ClientRequest( "com.amazon.accessfrontendservice.AccessFrontendService.UpdateAccessPointSettings", json);
    }
}
