/*
 * Builds the GetGuestListForOwner request, serialising the request object to JSON with the
 * supplied Gson and pairing it with the fully qualified operation name.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.GetGuestListForOwnerRequest;
import com.google.gson.Gson;

public class GetGuestListForOwnerRequestMarshaller implements Marshaller<GetGuestListForOwnerRequest> {

    private final Gson gson;

    private GetGuestListForOwnerRequestMarshaller()
    {
        this.gson = null;
    }
    
    @Override
    public ClientRequest marshal(GetGuestListForOwnerRequest obj) {
        // Stays null for a null request, yielding a ClientRequest with the operation name but no
        // body.
        String solidJrequest = null;
        if (obj != null) {
            solidJrequest = gson.toJson(obj);
        }
        return new ClientRequest("com.amazon.acis.AccessCustomerInfoService.GetGuestListForOwner",
                solidJrequest);
    }
    
    public GetGuestListForOwnerRequestMarshaller(Gson gson)
    {
        this.gson = gson;
    }
}
