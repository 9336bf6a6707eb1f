/*
 * Produces the ClientRequest for UpdateCloudDriveCache, with the JSON that Gson makes from an
 * UpdateCloudDriveCacheInput as the body.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.UpdateCloudDriveCacheInput;
import com.google.gson.Gson;

public class UpdateCloudDriveCacheInputMarshaller implements Marshaller<UpdateCloudDriveCacheInput>  {

    @Override
    public ClientRequest marshal(UpdateCloudDriveCacheInput val)
    {
        String reqMapString = null;
        // When the input is null, the body is left null and nothing is serialized.
        if (val != null)
        {
            reqMapString = gson.toJson(val);
        }
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.UpdateCloudDriveCache", reqMapString);
    }

    private final Gson gson;
    /**
     * Prevents construction without a Gson from outside the class; the final field is set to null
     * to satisfy Java.
     */
    private UpdateCloudDriveCacheInputMarshaller()
    {
        this.gson = null;
    }

    public UpdateCloudDriveCacheInputMarshaller(final Gson gson)
    {
        this.gson = gson;
    }

}
