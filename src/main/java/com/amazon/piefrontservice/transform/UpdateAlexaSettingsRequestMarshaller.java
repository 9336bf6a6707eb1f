/*
 * Packs an UpdateAlexaSettingsRequest into a ClientRequest for updateAlexaSettings, using Gson to
 * write the JSON body.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.UpdateAlexaSettingsRequest;
import com.google.gson.Gson;

public class UpdateAlexaSettingsRequestMarshaller implements Marshaller<UpdateAlexaSettingsRequest>  {

    @Override
    public ClientRequest marshal(UpdateAlexaSettingsRequest val)
    {
        String reqMapString = null;
        // With a null request, Gson is skipped and the body stays null.
        if (val != null)
        {
            reqMapString = gson.toJson(val);
        }
        // The operation string is sent as written, including its lowercase first letter.
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.updateAlexaSettings", reqMapString);
    }

    private final Gson gson;
    /**
     * Keeps outside code from creating an instance without a Gson.
     */
    private UpdateAlexaSettingsRequestMarshaller()
    {
        this.gson = null;
    }

    public UpdateAlexaSettingsRequestMarshaller(final Gson gson)
    {
        this.gson = gson;
    }

}
