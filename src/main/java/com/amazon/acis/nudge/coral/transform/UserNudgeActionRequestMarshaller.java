/*
 * Serialises a UserNudgeActionRequest to JSON with the injected Gson and wraps it in a
 * ClientRequest named for the service's UserNudgeAction operation.
 */
package com.amazon.acis.nudge.coral.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.nudge.coral.UserNudgeActionRequest;
import com.google.gson.Gson;

public class UserNudgeActionRequestMarshaller implements Marshaller<UserNudgeActionRequest> {
    private final Gson gson;

    public ClientRequest marshal(UserNudgeActionRequest request) {
        String jsonBody = null;
        // Only a non-null request is serialised; a null one produces a ClientRequest with a null
        // body.
        if (request != null) {
            jsonBody = gson.toJson(request);
        }
        return new ClientRequest("com.amazon.acis.AccessCustomerInfoService.UserNudgeAction", jsonBody);
    }

    private UserNudgeActionRequestMarshaller() {
        this.gson = null;
    }
    public UserNudgeActionRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
