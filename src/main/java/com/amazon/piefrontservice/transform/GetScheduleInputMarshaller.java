/*
 * Serializes a GetScheduleInput to JSON with the injected Gson and wraps it in a ClientRequest for
 * the GetSchedule operation.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.GetScheduleInput;
import com.google.gson.Gson;

public class GetScheduleInputMarshaller
        implements Marshaller<GetScheduleInput> {

    private final Gson gson;

    private GetScheduleInputMarshaller() {
        gson = null;
    }

    public GetScheduleInputMarshaller(final Gson gson) {
        this.gson = gson;
    }

    @Override 
    public ClientRequest marshal(final GetScheduleInput clientInput) {
        String serializedClientInput = null;
        // A null input yields a request with a null body instead of the text "null".
        if (clientInput != null) {
            serializedClientInput = gson.toJson(clientInput);
        }
        // The capitalized "GetSchedule" target is passed verbatim and must keep its exact
        // spelling.
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.GetSchedule", serializedClientInput);
    }



}
