/*
 * Builds the GetGuestProfileName request by serialising the request object with the supplied Gson
 * and attaching the fully qualified operation name.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.GetGuestProfileNameRequest;
import com.google.gson.Gson;

public class GetGuestProfileNameRequestMarshaller implements Marshaller<GetGuestProfileNameRequest> {

    private final Gson gson;

    private GetGuestProfileNameRequestMarshaller()
    {
        this.gson = null;
    }
    
    @Override
    public ClientRequest marshal(GetGuestProfileNameRequest obj) {
        // Null input leaves the body null, but a ClientRequest naming the operation is still
        // returned.
        String solidJrequest = null;
        if (obj != null) {
            solidJrequest = gson.toJson(obj);
        }
        return new ClientRequest("com.amazon.acis.AccessCustomerInfoService.GetGuestProfileName",
                solidJrequest);
    }
    
    public GetGuestProfileNameRequestMarshaller(Gson gson)
    {
        this.gson = gson;
    }
}
