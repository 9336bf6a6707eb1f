/*
 * Converts an UpdateDeviceSettingsRequest into a ClientRequest for updateDeviceSettings,
 * serializing it with the injected Gson.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.UpdateDeviceSettingsRequest;
import com.google.gson.Gson;

public class UpdateDeviceSettingsRequestMarshaller implements Marshaller<UpdateDeviceSettingsRequest>  {

    @Override
    public ClientRequest marshal(UpdateDeviceSettingsRequest val)
    {
        String reqMapString = null;
        // A null request is passed on as a null body rather than serialized.
        if (val != null)
        {
            reqMapString = gson.toJson(val);
        }
        // The operation name is passed verbatim, lowercase first letter included.
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.updateDeviceSettings", reqMapString);
    }

    private final Gson gson;
    /**
     * Only usable inside the class, so callers must provide a Gson.
     */
    private UpdateDeviceSettingsRequestMarshaller()
    {
        this.gson = null;
    }

    public UpdateDeviceSettingsRequestMarshaller(final Gson gson)
    {
        this.gson = gson;
    }

}
