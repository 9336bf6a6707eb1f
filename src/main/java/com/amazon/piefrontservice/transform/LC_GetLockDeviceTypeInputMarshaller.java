/*
 * Wraps an LC_GetLockDeviceTypeInput as a ClientRequest for the PieFrontService
 * LC_GetLockDeviceType operation, turning the input into JSON with the Gson passed to the
 * constructor.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.LC_GetLockDeviceTypeInput;
import com.google.gson.Gson;

public class LC_GetLockDeviceTypeInputMarshaller implements Marshaller<LC_GetLockDeviceTypeInput> {

    private final Gson gson;

    private LC_GetLockDeviceTypeInputMarshaller() {
        gson = null;
    }

    @Override
    public ClientRequest marshal(LC_GetLockDeviceTypeInput obj) {
        String jsonInput = null;
        // When the input is null, serialization is skipped and the request is sent with a null
        // body but the same operation name.
        if (obj != null) {
            jsonInput = gson.toJson(obj);
        }
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.LC_GetLockDeviceType", jsonInput);
    }

    public LC_GetLockDeviceTypeInputMarshaller(final Gson gson) {
        this.gson = gson;
    }
}
