/*
 * Wraps a ToggleCameraSharingRequest as a ClientRequest for toggleCameraSharing, with the JSON
 * that Gson produces as the body.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.ToggleCameraSharingRequest;
import com.google.gson.Gson;

public class ToggleCameraSharingRequestMarshaller implements Marshaller<ToggleCameraSharingRequest>  {

    @Override
    public ClientRequest marshal(ToggleCameraSharingRequest val)
    {
        String reqMapString = null;
        // Serialization is skipped for a null request, which leaves the body null.
        if (val != null)
        {
            reqMapString = gson.toJson(val);
        }
        // The operation name is kept verbatim, lowercase first letter included.
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.toggleCameraSharing", reqMapString);
    }

    private final Gson gson;
    /**
     * Only reachable inside the class; the final gson field must be assigned, hence the null.
     */
    private ToggleCameraSharingRequestMarshaller()
    {
        this.gson = null;
    }

    public ToggleCameraSharingRequestMarshaller(final Gson gson)
    {
        this.gson = gson;
    }

}
