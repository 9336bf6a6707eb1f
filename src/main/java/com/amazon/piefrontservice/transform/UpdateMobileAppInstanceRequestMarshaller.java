/*
 * Turns an UpdateMobileAppInstanceRequest into a ClientRequest for updateMobileAppInstance, with
 * the JSON that the injected Gson produces as the body.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.UpdateMobileAppInstanceRequest;
import com.google.gson.Gson;

public class UpdateMobileAppInstanceRequestMarshaller implements Marshaller<UpdateMobileAppInstanceRequest>  {

    @Override
    public ClientRequest marshal(UpdateMobileAppInstanceRequest val)
    {
        String reqMapString = null;
        // A null request is sent with a null body instead of serialized JSON.
        if (val != null)
        {
            reqMapString = gson.toJson(val);
        }
        // The operation string is passed verbatim, lowercase first letter included.
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.updateMobileAppInstance", reqMapString);
    }

    private final Gson gson;
    /**
     * Stops outside code from building an instance without a Gson.
     */
    private UpdateMobileAppInstanceRequestMarshaller()
    {
        this.gson = null;
    }

    public UpdateMobileAppInstanceRequestMarshaller(final Gson gson)
    {
        this.gson = gson;
    }

}
