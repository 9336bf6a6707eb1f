/*
 * Serialises a GetGuestProfileNameRequest with the injected Gson and pairs the JSON with the fully
 * qualified GetGuestProfileName operation name.
 */
package com.amazon.accessfrontendservice.transform;

public class GetGuestProfileNameRequestMarshaller implements com.amazon.CoralAndroidClient.ClientBase.Marshaller<com.amazon.accessfrontendservice.GetGuestProfileNameRequest> {
    @Override
    public com.amazon.CoralAndroidClient.ClientBase.ClientRequest marshal(com.amazon.accessfrontendservice.GetGuestProfileNameRequest __request) {
        String __json = null;
        
        // A null request produces a null body, but the operation name is still set on the returned
        // request.
        if (null != __request) {
            __json = gson.toJson(__request);
        }
        
        return new com.amazon.CoralAndroidClient.ClientBase.ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.GetGuestProfileName", __json);
    }
    
    private final com.google.gson.Gson gson;
    
    /**
     * Private, so callers must go through the public constructor and provide a Gson.
     */
    private GetGuestProfileNameRequestMarshaller() {
        this.gson = null;
    }
    
    public GetGuestProfileNameRequestMarshaller(com.google.gson.Gson gson) {
        this.gson = gson;
    }
}
