/*
 * Builds the ClientRequest for the program-eligibility check: Gson serializes the request to JSON,
 * and the body is paired with the operation's fully qualified name.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.CheckProgramEligibilityRequest;
import com.google.gson.Gson;

/**
 * 
 * CheckProgramEligibilityRequestMarshaller
 * 
 */
public class CheckProgramEligibilityRequestMarshaller implements
        Marshaller<CheckProgramEligibilityRequest> {

    private final Gson gson;

    /**
     * Kept private so that a marshaller cannot be built from outside without a Gson.
     */
    private CheckProgramEligibilityRequestMarshaller() {
        gson = null;
    }

    public CheckProgramEligibilityRequestMarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(CheckProgramEligibilityRequest req) {
        String jsonRequest = null;
        // For a null request, serialization is skipped and the body sent is null, not the JSON
        // text "null".
        if (req != null) {
            jsonRequest = gson.toJson(req);
        }
        // This one string names both the service and the operation; the ClientRequest takes it as
        // its target.
        String _url = "com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.CheckProgramEligibility";
        ClientRequest ret = new ClientRequest(_url, jsonRequest);
        return ret;
    }
}
