package com.amazon.acis.rulesengine.coral.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.rulesengine.coral.CreateRuleEngineActionRequest;
import com.google.gson.Gson;

/**
 * Sends a CreateRuleEngineActionRequest as JSON under its service operation name.
 */
public class CreateRuleEngineActionRequestMarshaller implements Marshaller<CreateRuleEngineActionRequest> {

    private final Gson gson;

    /**
     * Prevents construction without a Gson. The final field must still be assigned here.
     */
    private CreateRuleEngineActionRequestMarshaller() {
        this.gson = null;
    }

    /**
     * Implement the marshal function to return the request carrying the JSON string for the given CreateRuleEngineActionRequest object
     */
    @Override
    public ClientRequest marshal(CreateRuleEngineActionRequest object) {
       // Serialize the CreateRuleEngineActionRequest object to a JSON string
       // Create the request.
       //  operation name  = com.amazon.acis.AccessCustomerInfoService.CreateRuleEngineAction
       String jsonString = null;
       // A null request gives a ClientRequest with a null body instead of failing.
       if (null != object) {
           jsonString = gson.toJson(object);
       }
       return new ClientRequest("com.amazon.acis.AccessCustomerInfoService.CreateRuleEngineAction", jsonString);
    }

    /**
     * Construct a CreateRuleEngineActionRequestMarshaller with the given Gson instance.
     */
    public CreateRuleEngineActionRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
