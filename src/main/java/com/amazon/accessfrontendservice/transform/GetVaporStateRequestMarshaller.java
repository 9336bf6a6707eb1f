/*
 * Serializes a GetVaporStateRequest to JSON with the Gson given at construction and wraps it in a
 * ClientRequest addressed to the AccessFrontendService GetVaporState operation.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.GetVaporStateRequest;
import com.google.gson.Gson;

public class GetVaporStateRequestMarshaller implements Marshaller<GetVaporStateRequest>
{

    // gson to convert request object to json string
    private final Gson gson;

    private GetVaporStateRequestMarshaller()
    {
        this.gson = null;
    }

    /**
     * Public constructor; every marshal call uses this Gson.
     */
    public GetVaporStateRequestMarshaller(Gson gson)
    {
        this.gson = gson;
    }

    /*
     * request -> ActivityRequest
     * 
     */
    @Override
    public ClientRequest marshal(GetVaporStateRequest request)
    {
        // A null request leaves the body null, and the operation name is still sent.
        String requestString = null;
        if (request != null)
        {
            requestString = this.gson.toJson(request);
        }
        return new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.GetVaporState", requestString);
    }
}
