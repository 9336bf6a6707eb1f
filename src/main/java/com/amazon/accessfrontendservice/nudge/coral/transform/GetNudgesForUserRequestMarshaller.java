/*
 * Serializes a GetNudgesForUserRequest to JSON with the supplied Gson. It wraps the result in a
 * ClientRequest tagged with the fully qualified GetNudgesForUser operation name.
 */
package com.amazon.accessfrontendservice.nudge.coral.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.nudge.coral.GetNudgesForUserRequest;
import com.google.gson.Gson;

public class GetNudgesForUserRequestMarshaller implements Marshaller<GetNudgesForUserRequest>{
    private final Gson gson;

    //ignore default constructor
    private GetNudgesForUserRequestMarshaller() {
        gson = null;
    }

    public GetNudgesForUserRequestMarshaller(Gson gsonInstance) {
        gson = gsonInstance;
    }

    @Override
    public ClientRequest marshal(GetNudgesForUserRequest clientInput) {
        String rawJson = null;

        // A null input is not rejected: the request is still built, with the operation name and a
        // null body.
        if (clientInput != null) {
            rawJson = this.gson.toJson(clientInput);
        }

        return new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.GetNudgesForUser" , rawJson);
    }
}
