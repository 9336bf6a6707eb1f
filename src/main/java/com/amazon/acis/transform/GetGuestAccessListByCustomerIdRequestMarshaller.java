/*
 * Builds the GetGuestAccessListByCustomerId request by converting the request object to JSON with
 * the supplied Gson and naming the fully qualified operation it targets.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.GetGuestAccessListByCustomerIdRequest;
import com.google.gson.Gson;

public class GetGuestAccessListByCustomerIdRequestMarshaller implements Marshaller<GetGuestAccessListByCustomerIdRequest> {

    private final Gson gson;

    private GetGuestAccessListByCustomerIdRequestMarshaller()
    {
        this.gson = null;
    }
    
    @Override
    public ClientRequest marshal(GetGuestAccessListByCustomerIdRequest obj) {
        // Only a non-null request is serialised, and for null input the body stays null while the
        // operation name is still sent.
        String solidJrequest = null;
        if (obj != null) {
            solidJrequest = gson.toJson(obj);
        }
        return new ClientRequest("com.amazon.acis.AccessCustomerInfoService.GetGuestAccessListByCustomerId",
                solidJrequest);
    }
    
    public GetGuestAccessListByCustomerIdRequestMarshaller(Gson gson)
    {
        this.gson = gson;
    }
}
