/*
 * Builds the outgoing GetAllPinCodesForDevice request: the request object becomes a JSON string
 * through the supplied Gson and travels with the fully qualified operation name.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.GetAllPinCodesForDeviceRequest;
import com.google.gson.Gson;

public class GetAllPinCodesForDeviceRequestMarshaller implements Marshaller<GetAllPinCodesForDeviceRequest> {

    private final Gson gson;

    private GetAllPinCodesForDeviceRequestMarshaller()
    {
        this.gson = null;
    }
    
    @Override
    public ClientRequest marshal(GetAllPinCodesForDeviceRequest obj) {
        // Left null when no request object is given, and a ClientRequest is returned anyway,
        // carrying only the operation name.
        String solidJrequest = null;
        if (obj != null) {
            solidJrequest = gson.toJson(obj);
        }
        return new ClientRequest("com.amazon.acis.AccessCustomerInfoService.GetAllPinCodesForDevice",
                solidJrequest);
    }
    
    public GetAllPinCodesForDeviceRequestMarshaller(Gson gson)
    {
        this.gson = gson;
    }
}
