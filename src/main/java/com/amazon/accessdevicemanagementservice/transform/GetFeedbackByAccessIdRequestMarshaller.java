/*
 * Serializes a GetFeedbackByAccessIdRequest with the supplied Gson. It wraps the JSON in a
 * ClientRequest addressed to the fully qualified GetFeedbackByAccessId operation name.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.GetFeedbackByAccessIdRequest;
import com.google.gson.Gson;

public class GetFeedbackByAccessIdRequestMarshaller
implements Marshaller<GetFeedbackByAccessIdRequest> {
    private final Gson gson;

    @Override
    public ClientRequest marshal(GetFeedbackByAccessIdRequest getFeedbackByAccessIdRequest) {
        String jsonString = null;
        // When the request is null, the JSON body stays null, and the operation name is still
        // sent.
        if (getFeedbackByAccessIdRequest != null) {
            jsonString = this.gson.toJson(getFeedbackByAccessIdRequest);
        }
        return new ClientRequest("com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.GetFeedbackByAccessId", jsonString);
    }

    private GetFeedbackByAccessIdRequestMarshaller() {
        this.gson = null;
    }

    /**
     * The no-argument constructor is private, so callers must pass a configured Gson here.
     */
    public GetFeedbackByAccessIdRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
