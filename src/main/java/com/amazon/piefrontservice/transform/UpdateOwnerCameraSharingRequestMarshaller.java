/*
 * Builds the updateOwnerCameraSharingAccess ClientRequest by serializing an
 * UpdateOwnerCameraSharingRequest with Gson.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.UpdateOwnerCameraSharingRequest;
import com.google.gson.Gson;

public class UpdateOwnerCameraSharingRequestMarshaller implements Marshaller<UpdateOwnerCameraSharingRequest>  {

    @Override
    public ClientRequest marshal(UpdateOwnerCameraSharingRequest val)
    {
        String reqMapString = null;
        // With a null request nothing is serialized, and the body is left null.
        if (val != null)
        {
            reqMapString = gson.toJson(val);
        }
        // The operation name ends in Access and starts lowercase, unlike the class name.
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.updateOwnerCameraSharingAccess", reqMapString);
    }

    private final Gson gson;
    /**
     * Private; the final gson field is set to null only because Java requires it to be assigned.
     */
    private UpdateOwnerCameraSharingRequestMarshaller()
    {
        this.gson = null;
    }

    public UpdateOwnerCameraSharingRequestMarshaller(final Gson gson)
    {
        this.gson = gson;
    }

}
