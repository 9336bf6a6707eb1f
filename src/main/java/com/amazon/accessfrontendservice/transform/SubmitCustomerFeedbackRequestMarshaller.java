/*
 * Builds the outgoing SubmitCustomerFeedback call: the request is turned into JSON by the supplied
 * Gson and paired with the operation's fully qualified name.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.SubmitCustomerFeedbackRequest;
import com.google.gson.Gson;

public class SubmitCustomerFeedbackRequestMarshaller implements Marshaller<SubmitCustomerFeedbackRequest> {

    private final Gson gson;

    @SuppressWarnings("unused")
    private SubmitCustomerFeedbackRequestMarshaller() {
        this.gson = null;
    }

    /**
     * Public Constructor for the marshaller of {@link SubmitCustomerFeedbackRequest}.
     */
    public SubmitCustomerFeedbackRequestMarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(final SubmitCustomerFeedbackRequest request) {
        String json = null;
        // Skipping serialisation on null means the ClientRequest below carries a null body instead
        // of failing.
        if (null != request) {
            json = gson.toJson(request);
        }

        // This fixed name is what routes the body to the SubmitCustomerFeedback operation.
        return new ClientRequest( "com.amazon.accessfrontendservice.AccessFrontendService.SubmitCustomerFeedback", json);
    }
}
