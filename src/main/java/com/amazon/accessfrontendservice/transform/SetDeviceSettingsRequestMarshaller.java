package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.SetDeviceSettingsRequest;
import com.google.gson.Gson;

/**
 * Marshaller implementation for SetDeviceSettingsRequest
 */
public class SetDeviceSettingsRequestMarshaller implements Marshaller<SetDeviceSettingsRequest> {

    /**
     * Gson for the request body. It is needed only when marshal receives a non-null request.
     */
    private final Gson gson;

    private SetDeviceSettingsRequestMarshaller() {
        gson = null;
    }

    public SetDeviceSettingsRequestMarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(SetDeviceSettingsRequest setDeviceSettingsRequest) {
        // Our POST data
        String postData;
        // Create POST data
        postData = null;
        // A null request is not an error. The ClientRequest carries null post data instead.
        if (setDeviceSettingsRequest != null) {
            postData = gson.toJson(setDeviceSettingsRequest);
        }
        // Every call goes out under this fixed operation name with the JSON body.
        ClientRequest request = new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.SetDeviceSettings", postData);
        return request;
    }
}
