/*
 * Builds the outgoing GetDeviceStatus call by serialising the request with the injected Gson and
 * tagging it with the fully qualified operation name.
 */
package com.amazon.accessfrontendservice.transform;

public class GetDeviceStatusRequestMarshaller implements com.amazon.CoralAndroidClient.ClientBase.Marshaller<com.amazon.accessfrontendservice.GetDeviceStatusRequest> {
    @Override
    public com.amazon.CoralAndroidClient.ClientBase.ClientRequest marshal(com.amazon.accessfrontendservice.GetDeviceStatusRequest __request) {
        String __json = null;
        
        // A null request is not an error: the request is still sent, with a null JSON body.
        if (null != __request) {
            __json = gson.toJson(__request);
        }
        
        return new com.amazon.CoralAndroidClient.ClientBase.ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.GetDeviceStatus", __json);
    }
    
    private final com.google.gson.Gson gson;
    
    /**
     * Not callable from outside, so every instance gets its Gson from the public constructor.
     */
    private GetDeviceStatusRequestMarshaller() {
        this.gson = null;
    }
    
    public GetDeviceStatusRequestMarshaller(com.google.gson.Gson gson) {
        this.gson = gson;
    }
}
