/*
 * Builds the GetCustomerRecord request by serialising the request object with the supplied Gson
 * under the fully qualified operation name.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.GetCustomerRecordRequest;
import com.google.gson.Gson;

public class GetCustomerRecordRequestMarshaller implements Marshaller<GetCustomerRecordRequest> {

    private final Gson gson;

    private GetCustomerRecordRequestMarshaller()
    {
        this.gson = null;
    }
    
    @Override
    public ClientRequest marshal(GetCustomerRecordRequest obj) {
        // Null input gives a null body, but the ClientRequest is still returned.
        String solidJrequest = null;
        if (obj != null) {
            solidJrequest = gson.toJson(obj);
        }
        return new ClientRequest("com.amazon.acis.AccessCustomerInfoService.GetCustomerRecord",
                solidJrequest);
    }
    
    public GetCustomerRecordRequestMarshaller(Gson gson)
    {
        this.gson = gson;
    }
}
