/*
 * Builds the call for the DeleteSchedule operation. It turns a DeleteScheduleInput into JSON with
 * the injected Gson and returns it inside a ClientRequest.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.DeleteScheduleInput;
import com.google.gson.Gson;

public class DeleteScheduleInputMarshaller
    implements Marshaller<DeleteScheduleInput> {

    private final Gson gson;

    /**
     * Private, so only the Gson-taking constructor is available outside this class.
     */
    private DeleteScheduleInputMarshaller() {
        gson = null;
    }

    /**
     * <p>
     * Marshalls the request into JSON.
     * </p>
     * 
     * @param {@link DeleteScheduleInput}
     *
     * @return {@link ClientRequest}
     */
    @Override
    public ClientRequest marshal(final DeleteScheduleInput request) {
        String requestBody = null;

        // With a null input the body is left null. The ClientRequest is still built with the
        // operation name.
        if (request != null) {
            requestBody = gson.toJson(request);
        }
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.DeleteSchedule",
                                 requestBody);
    }

    public DeleteScheduleInputMarshaller(Gson gson) {
        this.gson = gson;
    }
}
