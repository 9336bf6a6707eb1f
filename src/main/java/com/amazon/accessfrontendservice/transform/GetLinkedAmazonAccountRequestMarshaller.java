/*
 * Serialises a GetLinkedAmazonAccountRequest with the injected Gson and wraps the JSON together
 * with the fully qualified GetLinkedAmazonAccount operation name for the client.
 */
package com.amazon.accessfrontendservice.transform;

public class GetLinkedAmazonAccountRequestMarshaller implements com.amazon.CoralAndroidClient.ClientBase.Marshaller<com.amazon.accessfrontendservice.GetLinkedAmazonAccountRequest> {
    @Override
    public com.amazon.CoralAndroidClient.ClientBase.ClientRequest marshal(com.amazon.accessfrontendservice.GetLinkedAmazonAccountRequest __request) {
        String __json = null;
        
        // A null request still produces a ClientRequest for the operation, with a null body.
        if (null != __request) {
            __json = gson.toJson(__request);
        }
        
        return new com.amazon.CoralAndroidClient.ClientBase.ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.GetLinkedAmazonAccount", __json);
    }
    
    private final com.google.gson.Gson gson;
    
    /**
     * Private, so instances need a Gson from the public constructor.
     */
    private GetLinkedAmazonAccountRequestMarshaller() {
        this.gson = null;
    }
    
    public GetLinkedAmazonAccountRequestMarshaller(com.google.gson.Gson gson) {
        this.gson = gson;
    }
}
