/*
 * Turns error JSON from the vehicle delivery precheck call into a CoralException. It tries the
 * shared UnmarshallerUtils conversion first and falls back to the inherited unmarshaller only when
 * that conversion returns null.
 */
package com.amazon.cosmos.networking.adms.unmarshallers;

import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accessdevicemanagementservice.transform.VehicleDeliveryPrecheckActivityUnmarshaller;
import com.amazon.cosmos.networking.acis.unmarshallers.UnmarshallerUtils;
import com.google.gson.Gson;

public class VehicleDeliveryPrecheckExceptionUnmarshaller extends VehicleDeliveryPrecheckActivityUnmarshaller {
    public VehicleDeliveryPrecheckExceptionUnmarshaller(Gson gson) {
        super(gson);
    }

    @Override
    public CoralException UnmarshalException(String json) throws NativeException {
        CoralException exception = UnmarshallerUtils.toCoralException(json);
        return exception == null ? super.UnmarshalException(json) : exception;
    }
}
