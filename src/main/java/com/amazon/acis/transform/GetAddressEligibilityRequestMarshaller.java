/*
 * Builds the outgoing GetAddressEligibility request by serialising the request object to JSON with
 * the supplied Gson and pairing it with the fully qualified operation name.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.GetAddressEligibilityRequest;
import com.google.gson.Gson;

public class GetAddressEligibilityRequestMarshaller implements Marshaller<GetAddressEligibilityRequest> {

    private final Gson gson;

    private GetAddressEligibilityRequestMarshaller()
    {
        this.gson = null;
    }
    
    @Override
    public ClientRequest marshal(GetAddressEligibilityRequest obj) {
        // Stays null for a null request, so the ClientRequest is still built with the operation
        // name but no body.
        String solidJrequest = null;
        if (obj != null) {
            solidJrequest = gson.toJson(obj);
        }
        return new ClientRequest("com.amazon.acis.AccessCustomerInfoService.GetAddressEligibility",
                solidJrequest);
    }
    
    public GetAddressEligibilityRequestMarshaller(Gson gson)
    {
        this.gson = gson;
    }
}
