/*
 * Builds the outgoing request for updating an app install. The request object is turned to JSON by
 * the client's shared Gson. That JSON is paired with the full UpdateApplicationInstall operation
 * name, and the client's updateApplicationInstall sends the result.
 */
package com.amazon.mobilepushfrontend.appstate.external.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.mobilepushfrontendappstateexternal.UpdateApplicationInstallRequest;
import com.google.gson.Gson;

/**
 * Serialises UpdateApplicationInstallRequest to JSON under the UpdateApplicationInstall operation name. A null request sends no body.
 */
public class UpdateApplicationInstallRequestMarshaller implements Marshaller<UpdateApplicationInstallRequest> {

    private final Gson gson;

    public UpdateApplicationInstallRequestMarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(UpdateApplicationInstallRequest request) {
        // Gson serialises the whole request object, field by field, with no extra mapping here.
        String requestAsString = request != null ? gson.toJson(request) : null;
        // Same service name as the register operation; only the operation suffix differs.
        return new ClientRequest("com.amazon.mobilepushfrontendappstateexternal.MobilePushFrontendExternalAppStateService.UpdateApplicationInstall", requestAsString);
    }
}
