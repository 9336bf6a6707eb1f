/*
 * Builds the GetAllSupportedRegions request by turning the request object into JSON with the
 * supplied Gson and attaching the fully qualified operation name.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.GetAllSupportedRegionsRequest;
import com.google.gson.Gson;

public class GetAllSupportedRegionsRequestMarshaller implements Marshaller<GetAllSupportedRegionsRequest> {

    private final Gson gson;

    private GetAllSupportedRegionsRequestMarshaller()
    {
        this.gson = null;
    }
    
    @Override
    public ClientRequest marshal(GetAllSupportedRegionsRequest obj) {
        // A null request leaves the body null, and the ClientRequest still names the operation.
        String solidJrequest = null;
        if (obj != null) {
            solidJrequest = gson.toJson(obj);
        }
        return new ClientRequest("com.amazon.acis.AccessCustomerInfoService.GetAllSupportedRegions",
                solidJrequest);
    }
    
    public GetAllSupportedRegionsRequestMarshaller(Gson gson)
    {
        this.gson = gson;
    }
}
