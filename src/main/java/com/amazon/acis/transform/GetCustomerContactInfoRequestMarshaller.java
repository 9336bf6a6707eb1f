/*
 * Builds the GetCustomerContactInfo request, serialising the request object with the supplied Gson
 * and tagging it with the fully qualified operation name.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.GetCustomerContactInfoRequest;
import com.google.gson.Gson;

public class GetCustomerContactInfoRequestMarshaller implements Marshaller<GetCustomerContactInfoRequest> {

    private final Gson gson;

    private GetCustomerContactInfoRequestMarshaller()
    {
        this.gson = null;
    }
    
    @Override
    public ClientRequest marshal(GetCustomerContactInfoRequest obj) {
        // Remains null when the request object is null, so a body-less ClientRequest is produced
        // rather than an error.
        String solidJrequest = null;
        if (obj != null) {
            solidJrequest = gson.toJson(obj);
        }
        return new ClientRequest("com.amazon.acis.AccessCustomerInfoService.GetCustomerContactInfo",
                solidJrequest);
    }
    
    public GetCustomerContactInfoRequestMarshaller(Gson gson)
    {
        this.gson = gson;
    }
}
