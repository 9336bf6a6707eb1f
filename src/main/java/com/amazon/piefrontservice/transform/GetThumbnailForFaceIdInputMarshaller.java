/*
 * Builds the GetThumbnailForFaceId request by turning the input into JSON with the supplied Gson
 * and pairing it with the operation's full name.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.GetThumbnailForFaceIdInput;
import com.google.gson.Gson;

public class GetThumbnailForFaceIdInputMarshaller implements
        Marshaller<GetThumbnailForFaceIdInput> {

    private final Gson gson;

    public GetThumbnailForFaceIdInputMarshaller(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(GetThumbnailForFaceIdInput input) {
        String args = null;
        // A null input yields a request whose argument string is null instead of the JSON text
        // "null".
        if (null != input) {
            args = gson.toJson(input);
        }
        return new ClientRequest(
                "com.amazon.piefrontservice.PieFrontService.GetThumbnailForFaceId",
                args);
    }

    /**
     * Stops construction without a Gson.
     */
    private GetThumbnailForFaceIdInputMarshaller() {
        gson = null;
    }
}
