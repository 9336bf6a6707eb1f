/*
 * Serialises a GetUserNudgeRequest to JSON with the injected Gson and wraps it in a ClientRequest
 * named for the service's GetUserNudge operation.
 */
package com.amazon.acis.nudge.coral.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.nudge.coral.GetUserNudgeRequest;
import com.google.gson.Gson;

public class GetUserNudgeRequestMarshaller implements Marshaller<GetUserNudgeRequest> {
    private final Gson gson;

    public ClientRequest marshal(GetUserNudgeRequest request) {
        String jsonBody = null;
        // With a null request no serialisation happens and the body stays null.
        if (request != null) {
            jsonBody = gson.toJson(request);
        }
        return new ClientRequest("com.amazon.acis.AccessCustomerInfoService.GetUserNudge", jsonBody);
    }

    private GetUserNudgeRequestMarshaller() {
        this.gson = null;
    }
    public GetUserNudgeRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
