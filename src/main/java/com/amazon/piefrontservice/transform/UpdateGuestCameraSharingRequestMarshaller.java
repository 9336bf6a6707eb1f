/*
 * Builds the ClientRequest for updateGuestCameraSharingAccess from an
 * UpdateGuestCameraSharingRequest, using Gson for the JSON body.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.UpdateGuestCameraSharingRequest;
import com.google.gson.Gson;

public class UpdateGuestCameraSharingRequestMarshaller implements Marshaller<UpdateGuestCameraSharingRequest>  {

    @Override
    public ClientRequest marshal(UpdateGuestCameraSharingRequest val)
    {
        String reqMapString = null;
        // When the request is null, Gson is skipped and the body stays null.
        if (val != null)
        {
            reqMapString = gson.toJson(val);
        }
        // This operation name differs from the class name by its Access suffix and lowercase
        // start.
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.updateGuestCameraSharingAccess", reqMapString);
    }

    private final Gson gson;
    /**
     * Private, so callers must go through the Gson-taking constructor.
     */
    private UpdateGuestCameraSharingRequestMarshaller()
    {
        this.gson = null;
    }

    public UpdateGuestCameraSharingRequestMarshaller(final Gson gson)
    {
        this.gson = gson;
    }

}
