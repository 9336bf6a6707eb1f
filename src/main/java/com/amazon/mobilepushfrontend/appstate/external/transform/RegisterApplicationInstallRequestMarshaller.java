/*
 * Builds the outgoing request for registering an app install. The request object is turned to JSON
 * by the Gson handed in, the same one the client uses. That JSON is paired with the full operation
 * name, so the client knows where to send it.
 */
package com.amazon.mobilepushfrontend.appstate.external.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.mobilepushfrontendappstateexternal.RegisterApplicationInstallRequest;
import com.google.gson.Gson;

/**
 * Serialises RegisterApplicationInstallRequest to JSON under the RegisterApplicationInstall operation name. A null request sends no body.
 */
public class RegisterApplicationInstallRequestMarshaller implements Marshaller<RegisterApplicationInstallRequest> {

    private final Gson gson;

    public RegisterApplicationInstallRequestMarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(RegisterApplicationInstallRequest request) {
        // The whole request object is serialised by Gson's field rules, with no per-field mapping
        // here.
        String requestAsString = request != null ? gson.toJson(request) : null;
        // The operation is named by the service's qualified name plus the operation. A wrong
        // string would send the body to a different operation.
        return new ClientRequest("com.amazon.mobilepushfrontendappstateexternal.MobilePushFrontendExternalAppStateService.RegisterApplicationInstall", requestAsString);
    }
}
