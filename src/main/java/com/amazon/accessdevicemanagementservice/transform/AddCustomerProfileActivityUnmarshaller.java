/*
 * Interprets the service's replies to adding a customer profile. An error body's "__type" is
 * matched by suffix to ValidationException, StorageException, or an unknown exception carrying the
 * raw body. Output unmarshalling returns null without reading the body.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class AddCustomerProfileActivityUnmarshaller implements Unmarshaller {

    private final Gson gson;

    /**
     * Private, so no instance can be built without a Gson.
     */
    private AddCustomerProfileActivityUnmarshaller() {
        this.gson = null;
    }

    public AddCustomerProfileActivityUnmarshaller(
            final Gson gson) {
        this.gson = gson;
    }

    @Override
    public CoralException UnmarshalException(
            final String errorInput) throws NativeException {
        try {
            JSONObject obj = new JSONObject(errorInput);
            // A missing "__type" throws JSONException, which the catch reports as NativeException.
            String type = obj.getString("__type");
            String message = "";
            if (obj.has("message")) {
                message = obj.getString("message");
            }
            // Neither suffix ends the other, so the order of these two checks does not matter.
            if (type.endsWith("ValidationException")) {
                return new ValidationException(message);
            }
            if (type.endsWith("StorageException")) {
                return new StorageException(message);
            }
            return new CoralUnknownException(type, errorInput);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(
            final String input) throws NativeException {
        // Ignores the input and returns null, so success carries no output object.
        return null;
    }
}
