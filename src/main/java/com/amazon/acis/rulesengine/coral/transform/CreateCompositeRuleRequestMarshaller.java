package com.amazon.acis.rulesengine.coral.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.rulesengine.coral.CreateCompositeRuleRequest;
import com.google.gson.Gson;

/**
 * Sends a CreateCompositeRuleRequest as JSON under its service operation name.
 */
public class CreateCompositeRuleRequestMarshaller implements Marshaller<CreateCompositeRuleRequest> {

    private final Gson gson;

    /**
     * Prevents construction without a Gson. The final field must still be assigned here.
     */
    private CreateCompositeRuleRequestMarshaller() {
        this.gson = null;
    }

    /**
     * Implement the marshal function to return the request carrying the JSON string for the given CreateCompositeRuleRequest object
     */
    @Override
    public ClientRequest marshal(CreateCompositeRuleRequest object) {
       // Serialize the CreateCompositeRuleRequest object to a JSON string
       // Create the request.
       //  operation name  = com.amazon.acis.AccessCustomerInfoService.CreateCompositeRule
       String jsonString = null;
       // A null request gives a ClientRequest with a null body instead of failing.
       if (null != object) {
           jsonString = gson.toJson(object);
       }
       return new ClientRequest("com.amazon.acis.AccessCustomerInfoService.CreateCompositeRule", jsonString);
    }

    /**
     * Construct a CreateCompositeRuleRequestMarshaller with the given Gson instance.
     */
    public CreateCompositeRuleRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
