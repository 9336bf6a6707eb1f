package com.amazon.acis.rulesengine.coral.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.rulesengine.coral.GetRuleEngineActionRequest;
import com.google.gson.Gson;

/**
 * Sends a GetRuleEngineActionRequest as JSON under its service operation name.
 */
public class GetRuleEngineActionRequestMarshaller implements Marshaller<GetRuleEngineActionRequest> {

    private final Gson gson;

    /**
     * Prevents construction without a Gson. The final field must still be assigned here.
     */
    private GetRuleEngineActionRequestMarshaller() {
        this.gson = null;
    }

    /**
     * Implement the marshal function to return the request carrying the JSON string for the given GetRuleEngineActionRequest object
     */
    @Override
    public ClientRequest marshal(GetRuleEngineActionRequest object) {
       // Serialize the GetRuleEngineActionRequest object to a JSON string
       // Create the request.
       //  operation name  = com.amazon.acis.AccessCustomerInfoService.GetRuleEngineAction
       String jsonString = null;
       // A null request gives a ClientRequest with a null body instead of failing.
       if (null != object) {
           jsonString = gson.toJson(object);
       }
       return new ClientRequest("com.amazon.acis.AccessCustomerInfoService.GetRuleEngineAction", jsonString);
    }

    /**
     * Construct a GetRuleEngineActionRequestMarshaller with the given Gson instance.
     */
    public GetRuleEngineActionRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
