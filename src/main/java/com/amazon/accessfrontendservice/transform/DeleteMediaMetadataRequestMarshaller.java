/*
 * Builds the ClientRequest for the DeleteMediaMetadata operation, with the
 * DeleteMediaMetadataRequest rendered as JSON by the Gson passed to the public constructor.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.DeleteMediaMetadataRequest;
import com.google.gson.Gson;

public class DeleteMediaMetadataRequestMarshaller implements Marshaller<DeleteMediaMetadataRequest> {
    private final Gson gson;

    public ClientRequest marshal(DeleteMediaMetadataRequest object) {
        // A null request skips serialization and yields a ClientRequest whose body is null.
        String requestBody = null;
        if (object != null) {
            requestBody = gson.toJson(object);
        }
        return new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.DeleteMediaMetadata", requestBody);
    }

    /**
     * Private, so other classes must supply a Gson.
     */
    private DeleteMediaMetadataRequestMarshaller() {
        gson = null;
    }
    
    public DeleteMediaMetadataRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
