/*
 * Serialises a GetDeviceSettingsRequest to JSON with the injected Gson and pairs it with the fully
 * qualified GetDeviceSettings operation name.
 */
package com.amazon.accessfrontendservice.transform;

public class GetDeviceSettingsRequestMarshaller implements com.amazon.CoralAndroidClient.ClientBase.Marshaller<com.amazon.accessfrontendservice.GetDeviceSettingsRequest> {
    @Override
    public com.amazon.CoralAndroidClient.ClientBase.ClientRequest marshal(com.amazon.accessfrontendservice.GetDeviceSettingsRequest __request) {
        String __json = null;
        
        // A null request still yields a ClientRequest for this operation, only with a null body.
        if (null != __request) {
            __json = gson.toJson(__request);
        }
        
        return new com.amazon.CoralAndroidClient.ClientBase.ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.GetDeviceSettings", __json);
    }
    
    private final com.google.gson.Gson gson;
    
    /**
     * Private, so callers must supply a Gson through the public constructor.
     */
    private GetDeviceSettingsRequestMarshaller() {
        this.gson = null;
    }
    
    public GetDeviceSettingsRequestMarshaller(com.google.gson.Gson gson) {
        this.gson = gson;
    }
}
