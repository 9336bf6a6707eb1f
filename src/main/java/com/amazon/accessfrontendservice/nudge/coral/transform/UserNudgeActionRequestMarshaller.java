/*
 * Builds the ClientRequest for the UserNudgeAction operation. It serializes the request object
 * with the Gson passed to the constructor and attaches the operation's fully qualified name.
 */
package com.amazon.accessfrontendservice.nudge.coral.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.nudge.coral.UserNudgeActionRequest;
import com.google.gson.Gson;

public class UserNudgeActionRequestMarshaller implements Marshaller<UserNudgeActionRequest>{
    private final Gson gson;

    //ignore default constructor
    private UserNudgeActionRequestMarshaller() {
        gson = null;
    }

    public UserNudgeActionRequestMarshaller(Gson gsonInstance) {
        gson = gsonInstance;
    }

    @Override
    public ClientRequest marshal(UserNudgeActionRequest clientInput) {
        String rawJson = null;

        // With null input no serialization happens and the request carries a null body.
        if (clientInput != null) {
            rawJson = this.gson.toJson(clientInput);
        }

        return new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.UserNudgeAction" , rawJson);
    }
}
