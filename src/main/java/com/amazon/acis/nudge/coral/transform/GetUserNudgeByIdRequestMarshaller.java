/*
 * Serialises a GetUserNudgeByIdRequest to JSON with the injected Gson and wraps it in a
 * ClientRequest named for the service's GetUserNudgeById operation.
 */
package com.amazon.acis.nudge.coral.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.nudge.coral.GetUserNudgeByIdRequest;
import com.google.gson.Gson;

public class GetUserNudgeByIdRequestMarshaller implements Marshaller<GetUserNudgeByIdRequest> {
    private final Gson gson;

    public ClientRequest marshal(GetUserNudgeByIdRequest request) {
        String jsonBody = null;
        // A null request is not rejected: it yields a ClientRequest whose body is null.
        if (request != null) {
            jsonBody = gson.toJson(request);
        }
        return new ClientRequest("com.amazon.acis.AccessCustomerInfoService.GetUserNudgeById", jsonBody);
    }

    private GetUserNudgeByIdRequestMarshaller() {
        this.gson = null;
    }
    public GetUserNudgeByIdRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
