/*
 * Creates the ClientRequest for GetSecureDeliveryInfo. It serializes the request object with the
 * injected Gson and pairs the JSON with the fully qualified operation name.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.GetSecureDeliveryInfoRequest;
import com.google.gson.Gson;

public class GetSecureDeliveryInfoRequestMarshaller
implements Marshaller<GetSecureDeliveryInfoRequest> {
    private final Gson gson;

    @Override
    public ClientRequest marshal(GetSecureDeliveryInfoRequest getSecureDeliveryInfoRequest) {
        String jsonString = null;
        // Serialization happens only for a non-null request; otherwise the body stays null.
        if (getSecureDeliveryInfoRequest != null) {
            jsonString = this.gson.toJson(getSecureDeliveryInfoRequest);
        }
        return new ClientRequest("com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.GetSecureDeliveryInfo", jsonString);
    }

    private GetSecureDeliveryInfoRequestMarshaller() {
        this.gson = null;
    }

    /**
     * Supplies the Gson that marshal uses; the private no-argument constructor cannot be called
     * from outside.
     */
    public GetSecureDeliveryInfoRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
