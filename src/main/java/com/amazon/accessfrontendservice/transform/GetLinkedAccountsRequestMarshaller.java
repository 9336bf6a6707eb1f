/*
 * Serialises a GetLinkedAccountsRequest with the injected Gson and pairs it with the fully
 * qualified GetLinkedAccounts operation name.
 */
package com.amazon.accessfrontendservice.transform;

public class GetLinkedAccountsRequestMarshaller implements com.amazon.CoralAndroidClient.ClientBase.Marshaller<com.amazon.accessfrontendservice.GetLinkedAccountsRequest> {
    @Override
    public com.amazon.CoralAndroidClient.ClientBase.ClientRequest marshal(com.amazon.accessfrontendservice.GetLinkedAccountsRequest __request) {
        String __json = null;
        
        // A null request yields a request that has the operation name and a null body.
        if (null != __request) {
            __json = gson.toJson(__request);
        }
        
        return new com.amazon.CoralAndroidClient.ClientBase.ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.GetLinkedAccounts", __json);
    }
    
    private final com.google.gson.Gson gson;
    
    /**
     * Private, so a Gson must come through the public constructor.
     */
    private GetLinkedAccountsRequestMarshaller() {
        this.gson = null;
    }
    
    public GetLinkedAccountsRequestMarshaller(com.google.gson.Gson gson) {
        this.gson = gson;
    }
}
