package com.amazon.acis.rulesengine.coral.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.rulesengine.coral.SetCompositeRuleRequest;
import com.google.gson.Gson;

/**
 * Sends a SetCompositeRuleRequest as JSON under its service operation name.
 */
public class SetCompositeRuleRequestMarshaller implements Marshaller<SetCompositeRuleRequest> {

    private final Gson gson;

    /**
     * Prevents construction without a Gson. The final field must still be assigned here.
     */
    private SetCompositeRuleRequestMarshaller() {
        this.gson = null;
    }

    /**
     * Implement the marshal function to return the request carrying the JSON string for the given SetCompositeRuleRequest object
     */
    @Override
    public ClientRequest marshal(SetCompositeRuleRequest object) {
       // Serialize the SetCompositeRuleRequest object to a JSON string
       // Create the request.
       //  operation name  = com.amazon.acis.AccessCustomerInfoService.SetCompositeRule
       String jsonString = null;
       // A null request gives a ClientRequest with a null body instead of failing.
       if (null != object) {
           jsonString = gson.toJson(object);
       }
       return new ClientRequest("com.amazon.acis.AccessCustomerInfoService.SetCompositeRule", jsonString);
    }

    /**
     * Construct a SetCompositeRuleRequestMarshaller with the given Gson instance.
     */
    public SetCompositeRuleRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
