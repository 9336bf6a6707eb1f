/*
 * Builds the ClientRequest for EditAddressEligibilityZones by converting the request object to
 * JSON with the Gson passed to the public constructor and attaching the qualified operation name.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.EditAddressEligibilityZonesRequest;
import com.google.gson.Gson;

public class EditAddressEligibilityZonesRequestMarshaller implements Marshaller<EditAddressEligibilityZonesRequest> {

    @Override
    public ClientRequest marshal(EditAddressEligibilityZonesRequest request) {
        String body = null;
        // Serialization happens only for a non-null request; otherwise the body remains null.
        if (request != null) {
            body = gson.toJson(request);
        }
        // The same operation name is used on every call, and only the body changes.
        ClientRequest req = new ClientRequest(
                "com.amazon.acis.AccessCustomerInfoService.EditAddressEligibilityZones", body);
        return req;
    }

    private final Gson gson;

    public EditAddressEligibilityZonesRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
    
    /**
     * Private, and sets the final gson field to null because every constructor must assign it.
     */
    private EditAddressEligibilityZonesRequestMarshaller() {
        this.gson = null;
    }

}
