/*
 * Builds the request for the syncDeviceSettings operation by serializing a SyncDeviceSettingsInput
 * to JSON with the injected Gson.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.SyncDeviceSettingsInput;
import com.google.gson.Gson;

public class SyncDeviceSettingsInputMarshaller implements Marshaller<SyncDeviceSettingsInput>  {

    @Override
    public ClientRequest marshal(SyncDeviceSettingsInput val)
    {
        String reqMapString = null;
        // When the input is null, the request is still created, but with a null body.
        if (val != null)
        {
            reqMapString = gson.toJson(val);
        }
        // The operation name is passed exactly as written, lowercase first letter included.
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.syncDeviceSettings", reqMapString);
    }

    private final Gson gson;
    /**
     * Private, so callers must supply a Gson through the public constructor.
     */
    private SyncDeviceSettingsInputMarshaller()
    {
        this.gson = null;
    }

    public SyncDeviceSettingsInputMarshaller(final Gson gson)
    {
        this.gson = gson;
    }

}
