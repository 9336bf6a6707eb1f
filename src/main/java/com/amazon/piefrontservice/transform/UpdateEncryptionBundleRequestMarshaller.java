/*
 * Serializes an UpdateEncryptionBundleRequest with the injected Gson into a ClientRequest for the
 * UpdateEncryptionBundle operation.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.UpdateEncryptionBundleRequest;
import com.google.gson.Gson;

public class UpdateEncryptionBundleRequestMarshaller implements Marshaller<UpdateEncryptionBundleRequest>  {

    @Override
    public ClientRequest marshal(UpdateEncryptionBundleRequest val)
    {
        String reqMapString = null;
        // A null request gives a null body instead of JSON.
        if (val != null)
        {
            reqMapString = gson.toJson(val);
        }
        // The operation name is passed exactly as written.
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.UpdateEncryptionBundle", reqMapString);
    }

    private final Gson gson;
    /**
     * Blocks construction without a Gson from outside the class; the final field must still be
     * assigned, hence null.
     */
    private UpdateEncryptionBundleRequestMarshaller()
    {
        this.gson = null;
    }

    public UpdateEncryptionBundleRequestMarshaller(final Gson gson)
    {
        this.gson = gson;
    }

}
