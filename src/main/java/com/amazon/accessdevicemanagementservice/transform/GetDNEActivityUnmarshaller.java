/*
 * Decodes replies of the GetDNE call. The error path recognises two "__type" suffixes and maps
 * anything else to an unknown exception; the success path maps the body onto GetDNEResponse with
 * the Gson passed in at construction.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessdevicemanagementservice.GetDNEResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetDNEActivityUnmarshaller implements Unmarshaller {

    /**
     * Read only by UnmarshalOutput and fixed once set.
     */
    private final Gson gson;

    private GetDNEActivityUnmarshaller() {
        this.gson = null;
    }

    @Override
    public CoralException UnmarshalException(final String activityName)
            throws NativeException {
        try {
            // The argument carries the raw error JSON; a parse failure is rewrapped as
            // NativeException.
            JSONObject jsonObject = new JSONObject(activityName);
            final String exceptionType = jsonObject.getString("__type");
            String message = "";
            // Without "message" the typed exception is built with an empty string.
            if (jsonObject.has("message")) {
                message = jsonObject.getString("message");
            }
            // "ns#ValidationException" maps to ValidationException here, while a type ending in
            // "ServiceDependencyException" is not matched and drops to the fallback.
            if (exceptionType.endsWith("EntityDoesNotExistException")) {
                return new EntityDoesNotExistException(message);
            } else if (exceptionType.endsWith("ValidationException")) {
                return new ValidationException(message);
            }
            // The fallback exception keeps the type and the complete original body.
            return new CoralUnknownException(exceptionType, activityName);
        } catch (JSONException jse) {
            throw new NativeException(jse);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String responseJson) throws NativeException {
        try {
            // Every exception from Gson, including a syntax error, is rewrapped as
            // NativeException.
            return gson.fromJson(responseJson, GetDNEResponse.class);
        } catch (Exception exception) {
            throw new NativeException(exception);
        }
    }

    public GetDNEActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }
}
