/*
 * Serializes a TranscodeClipForSharingInput with the injected Gson into a ClientRequest for the
 * TranscodeClipForSharing operation.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.TranscodeClipForSharingInput;
import com.google.gson.Gson;

public class TranscodeClipForSharingInputMarshaller implements Marshaller<TranscodeClipForSharingInput>  {

    @Override
    public ClientRequest marshal(TranscodeClipForSharingInput val)
    {
        String reqMapString = null;
        // A null input yields a request with a null body instead of serialized JSON.
        if (val != null)
        {
            reqMapString = gson.toJson(val);
        }
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.TranscodeClipForSharing", reqMapString);
    }

    private final Gson gson;
    /**
     * Private, so every outside caller must go through the Gson-taking constructor.
     */
    private TranscodeClipForSharingInputMarshaller()
    {
        this.gson = null;
    }

    public TranscodeClipForSharingInputMarshaller(final Gson gson)
    {
        this.gson = gson;
    }

}
