/*
 * Makes the updateDeviceState ClientRequest, with an UpdateDeviceStateRequest turned into its JSON
 * body by Gson.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.UpdateDeviceStateRequest;
import com.google.gson.Gson;

public class UpdateDeviceStateRequestMarshaller implements Marshaller<UpdateDeviceStateRequest>  {

    @Override
    public ClientRequest marshal(UpdateDeviceStateRequest val)
    {
        String reqMapString = null;
        // A null request skips serialization, which leaves the body null.
        if (val != null)
        {
            reqMapString = gson.toJson(val);
        }
        // The operation string is kept as written, lowercase first letter included.
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.updateDeviceState", reqMapString);
    }

    private final Gson gson;
    /**
     * Private, so outside code cannot get an instance without a Gson.
     */
    private UpdateDeviceStateRequestMarshaller()
    {
        this.gson = null;
    }

    public UpdateDeviceStateRequestMarshaller(final Gson gson)
    {
        this.gson = gson;
    }

}
