/*
 * Builds the call for the CreateSchedule operation. It serializes a CreateScheduleInput with the
 * injected Gson and returns it with that operation name in a ClientRequest.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.CreateScheduleInput;
import com.google.gson.Gson;

public class CreateScheduleInputMarshaller
    implements Marshaller<CreateScheduleInput> {

    private final Gson gson;

    /**
     * Private, so callers must supply a Gson through the public constructor.
     */
    private CreateScheduleInputMarshaller() {
        gson = null;
    }

    /**
     * <p>
     * Marshalls the request into JSON.
     * </p>
     * 
     * @param {@link CreateScheduleInput}
     *
     * @return {@link ClientRequest}
     */
    @Override
    public ClientRequest marshal(final CreateScheduleInput request) {
        String requestBody = null;

        // Only a non-null input is converted. For null, the request goes out with a null body.
        if (request != null) {
            requestBody = gson.toJson(request);
        }
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.CreateSchedule",
                                 requestBody);
    }

    public CreateScheduleInputMarshaller(Gson gson) {
        this.gson = gson;
    }
}
