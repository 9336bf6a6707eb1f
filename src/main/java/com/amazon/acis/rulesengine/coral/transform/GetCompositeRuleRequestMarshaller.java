package com.amazon.acis.rulesengine.coral.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.rulesengine.coral.GetCompositeRuleRequest;
import com.google.gson.Gson;

/**
 * Sends a GetCompositeRuleRequest as JSON under its service operation name.
 */
public class GetCompositeRuleRequestMarshaller implements Marshaller<GetCompositeRuleRequest> {

    private final Gson gson;

    /**
     * Prevents construction without a Gson. The final field must still be assigned here.
     */
    private GetCompositeRuleRequestMarshaller() {
        this.gson = null;
    }

    /**
     * Implement the marshal function to return the request carrying the JSON string for the given GetCompositeRuleRequest object
     */
    @Override
    public ClientRequest marshal(GetCompositeRuleRequest object) {
       // Serialize the GetCompositeRuleRequest object to a JSON string
       // Create the request.
       //  operation name  = com.amazon.acis.AccessCustomerInfoService.GetCompositeRule
       String jsonString = null;
       // A null request gives a ClientRequest with a null body instead of failing.
       if (null != object) {
           jsonString = gson.toJson(object);
       }
       return new ClientRequest("com.amazon.acis.AccessCustomerInfoService.GetCompositeRule", jsonString);
    }

    /**
     * Construct a GetCompositeRuleRequestMarshaller with the given Gson instance.
     */
    public GetCompositeRuleRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
