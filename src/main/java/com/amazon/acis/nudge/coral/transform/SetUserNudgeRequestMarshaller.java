/*
 * Serialises a SetUserNudgeRequest to JSON with the injected Gson and wraps it in a ClientRequest
 * named for the service's SetUserNudge operation.
 */
package com.amazon.acis.nudge.coral.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.nudge.coral.SetUserNudgeRequest;
import com.google.gson.Gson;

public class SetUserNudgeRequestMarshaller implements Marshaller<SetUserNudgeRequest> {
    private final Gson gson;

    public ClientRequest marshal(SetUserNudgeRequest request) {
        String jsonBody = null;
        // With a null request the body stays null and the operation name is still sent.
        if (request != null) {
            jsonBody = gson.toJson(request);
        }
        return new ClientRequest("com.amazon.acis.AccessCustomerInfoService.SetUserNudge", jsonBody);
    }

    private SetUserNudgeRequestMarshaller() {
        this.gson = null;
    }
    public SetUserNudgeRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
