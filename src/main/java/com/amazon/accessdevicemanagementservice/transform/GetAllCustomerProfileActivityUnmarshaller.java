/*
 * Decodes replies of the all-profiles call. The error path recognises only one typed exception,
 * the one whose "__type" ends in "EntityDoesNotExistException"; everything else becomes an unknown
 * exception. Success bodies are mapped onto the response class with the injected Gson.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accessdevicemanagementservice.GetAllCustomerProfileResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAllCustomerProfileActivityUnmarshaller implements Unmarshaller {

    /**
     * Final and used only for success bodies.
     */
    private final Gson gson;

    private GetAllCustomerProfileActivityUnmarshaller() {
        this.gson = null;
    }

    @Override
    public CoralException UnmarshalException(final String activityName)
            throws NativeException {
        try {
            // The argument is the error body; parsing failures are rewrapped as NativeException by
            // the catch.
            JSONObject jsonObject = new JSONObject(activityName);
            final String exceptionType = jsonObject.getString("__type");
            String message = "";
            // Without a "message" key the typed exception is built with an empty string.
            if (jsonObject.has("message")) {
                message = jsonObject.getString("message");
            }
            // Only one suffix is checked here, so a body typed "ns#ValidationException" skips this
            // branch and is returned as an unknown exception.
            if (exceptionType.endsWith("EntityDoesNotExistException")) {
                return new EntityDoesNotExistException(message);
            }
            // The unknown exception keeps the full raw body alongside the type.
            return new CoralUnknownException(exceptionType, activityName);
        } catch (JSONException jse) {
            throw new NativeException(jse);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String responseJson) throws NativeException {
        try {
            // Any failure inside Gson surfaces as NativeException rather than an unchecked
            // exception.
            return gson.fromJson(responseJson, GetAllCustomerProfileResponse.class);
        } catch (Exception exception) {
            throw new NativeException(exception);
        }
    }

    public GetAllCustomerProfileActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }
}
