/*
 * Serializes a GetVendorAccountStatusRequest to JSON with a caller-supplied Gson and wraps it in a
 * ClientRequest addressed to the GetVendorAccountStatusByDeviceIds operation, whose name differs
 * from the request class name.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.GetVendorAccountStatusRequest;
import com.google.gson.Gson;

public class GetVendorAccountStatusRequestMarshaller implements Marshaller<GetVendorAccountStatusRequest>
{

    // gson to convert request object to json string
    private final Gson gson;

    private GetVendorAccountStatusRequestMarshaller()
    {
        this.gson = null;
    }

    /**
     * Only public constructor; marshal uses the Gson stored here.
     */
    public GetVendorAccountStatusRequestMarshaller(Gson gson)
    {
        this.gson = gson;
    }

    /*
     * request -> ActivityRequest
     * 
     */
    @Override
    public ClientRequest marshal(GetVendorAccountStatusRequest request)
    {
        // A null request is not serialized, so the ClientRequest is built with a null body and the
        // operation name.
        String requestString = null;
        if (request != null)
        {
            requestString = this.gson.toJson(request);
        }
        return new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.GetVendorAccountStatusByDeviceIds", requestString);
    }
}
