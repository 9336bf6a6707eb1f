/*
 * Serialises a GetGuestListForOwnerRequest with the injected Gson and wraps it together with the
 * fully qualified GetGuestListForOwner operation name.
 */
package com.amazon.accessfrontendservice.transform;

public class GetGuestListForOwnerRequestMarshaller implements com.amazon.CoralAndroidClient.ClientBase.Marshaller<com.amazon.accessfrontendservice.GetGuestListForOwnerRequest> {
    @Override
    public com.amazon.CoralAndroidClient.ClientBase.ClientRequest marshal(com.amazon.accessfrontendservice.GetGuestListForOwnerRequest __request) {
        String __json = null;
        
        // When the request is null, the body stays null, but a ClientRequest naming the operation
        // is still returned.
        if (null != __request) {
            __json = gson.toJson(__request);
        }
        
        return new com.amazon.CoralAndroidClient.ClientBase.ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.GetGuestListForOwner", __json);
    }
    
    private final com.google.gson.Gson gson;
    
    /**
     * Private, so a usable instance needs a Gson through the public constructor.
     */
    private GetGuestListForOwnerRequestMarshaller() {
        this.gson = null;
    }
    
    public GetGuestListForOwnerRequestMarshaller(com.google.gson.Gson gson) {
        this.gson = gson;
    }
}
