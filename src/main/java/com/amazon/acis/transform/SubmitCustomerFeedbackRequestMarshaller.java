/*
 * Wraps a SubmitCustomerFeedback request as a client request, with its JSON form from the injected
 * Gson and the fully qualified operation name.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.SubmitCustomerFeedbackRequest;
import com.google.gson.Gson;

public class SubmitCustomerFeedbackRequestMarshaller implements Marshaller<SubmitCustomerFeedbackRequest> {

    private final Gson gson;

    /**
     * Private so that a Gson must be given; null only fills the final field.
     */
    private SubmitCustomerFeedbackRequestMarshaller() {
        gson = null;
    }

    public SubmitCustomerFeedbackRequestMarshaller(Gson gson) {
        this.gson = gson;
    }


    public ClientRequest marshal(SubmitCustomerFeedbackRequest submitCustomerFeedbackRequest) {
        String requestContent = null;
        // For a null request nothing is serialized and the content stays null.
        if (submitCustomerFeedbackRequest != null)
            requestContent = gson.toJson(submitCustomerFeedbackRequest);
        return new ClientRequest("com.amazon.acis.AccessCustomerInfoService.SubmitCustomerFeedback", requestContent);
    }
}
