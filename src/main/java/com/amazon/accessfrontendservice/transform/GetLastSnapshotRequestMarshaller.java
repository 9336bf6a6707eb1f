/*
 * Serialises a GetLastSnapshotRequest with the injected Gson and tags it with the fully qualified
 * GetLastSnapshot operation name.
 */
package com.amazon.accessfrontendservice.transform;

public class GetLastSnapshotRequestMarshaller implements com.amazon.CoralAndroidClient.ClientBase.Marshaller<com.amazon.accessfrontendservice.GetLastSnapshotRequest> {
    @Override
    public com.amazon.CoralAndroidClient.ClientBase.ClientRequest marshal(com.amazon.accessfrontendservice.GetLastSnapshotRequest __request) {
        String __json = null;
        
        // A null request is sent with a null body rather than rejected.
        if (null != __request) {
            __json = gson.toJson(__request);
        }
        
        return new com.amazon.CoralAndroidClient.ClientBase.ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.GetLastSnapshot", __json);
    }
    
    private final com.google.gson.Gson gson;
    
    /**
     * Private, so each instance gets its Gson from the public constructor.
     */
    private GetLastSnapshotRequestMarshaller() {
        this.gson = null;
    }
    
    public GetLastSnapshotRequestMarshaller(com.google.gson.Gson gson) {
        this.gson = gson;
    }
}
