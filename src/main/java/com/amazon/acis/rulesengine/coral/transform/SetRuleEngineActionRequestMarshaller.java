package com.amazon.acis.rulesengine.coral.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.rulesengine.coral.SetRuleEngineActionRequest;
import com.google.gson.Gson;

/**
 * Sends a SetRuleEngineActionRequest as JSON under its service operation name.
 */
public class SetRuleEngineActionRequestMarshaller implements Marshaller<SetRuleEngineActionRequest> {

    private final Gson gson;

    /**
     * Prevents construction without a Gson. The final field must still be assigned here.
     */
    private SetRuleEngineActionRequestMarshaller() {
        this.gson = null;
    }

    /**
     * Implement the marshal function to return the request carrying the JSON string for the given SetRuleEngineActionRequest object
     */
    @Override
    public ClientRequest marshal(SetRuleEngineActionRequest object) {
       // Serialize the SetRuleEngineActionRequest object to a JSON string
       // Create the request.
       //  operation name  = com.amazon.acis.AccessCustomerInfoService.SetRuleEngineAction
       String jsonString = null;
       // A null request gives a ClientRequest with a null body instead of failing.
       if (null != object) {
           jsonString = gson.toJson(object);
       }
       return new ClientRequest("com.amazon.acis.AccessCustomerInfoService.SetRuleEngineAction", jsonString);
    }

    /**
     * Construct a SetRuleEngineActionRequestMarshaller with the given Gson instance.
     */
    public SetRuleEngineActionRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
