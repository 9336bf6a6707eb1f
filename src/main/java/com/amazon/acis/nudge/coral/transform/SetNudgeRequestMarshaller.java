/*
 * Serialises a SetNudgeRequest to JSON with the injected Gson and wraps it in a ClientRequest
 * named for the service's SetNudge operation.
 */
package com.amazon.acis.nudge.coral.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.nudge.coral.SetNudgeRequest;
import com.google.gson.Gson;

public class SetNudgeRequestMarshaller implements Marshaller<SetNudgeRequest> {
    private final Gson gson;

    public ClientRequest marshal(SetNudgeRequest request) {
        String jsonBody = null;
        // A null request skips Gson and sends a ClientRequest with a null body.
        if (request != null) {
            jsonBody = gson.toJson(request);
        }
        return new ClientRequest("com.amazon.acis.AccessCustomerInfoService.SetNudge", jsonBody);
    }

    private SetNudgeRequestMarshaller() {
        this.gson = null;
    }
    public SetNudgeRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
