/*
 * Converts the service's JSON replies for opening a live stream session into client objects. Error
 * bodies are parsed with org.json and mapped by the suffix of "__type" to one of four typed
 * exceptions or an unknown one. Success bodies go through the injected Gson into
 * OpenLiveStreamSessionResponse, and parse failures on either path become NativeException.
 */
package com.amazon.accessdevicemanagementservice.account.coral.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessdevicemanagementservice.account.coral.OpenLiveStreamSessionResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenLiveStreamSessionActivityUnmarshaller implements Unmarshaller {

    private final Gson gson;

    /**
     * Private so no instance exists without a Gson; the final field must still be assigned.
     */
    private OpenLiveStreamSessionActivityUnmarshaller() {
        this.gson = null;
    }

    public OpenLiveStreamSessionActivityUnmarshaller(
            final Gson gson) {
        this.gson = gson;
    }

    @Override
    public CoralException UnmarshalException(
            final String errorInput) throws NativeException {
        try {
            JSONObject obj = new JSONObject(errorInput);
            // Throws JSONException when "__type" is missing, ending in NativeException rather than
            // an unknown-error result.
            String type = obj.getString("__type");
            // Defaults to an empty string when the body has no "message".
            String message = "";
            if (obj.has("message")) {
                message = obj.getString("message");
            }
            // The first suffix that matches wins; since none of the four names ends another,
            // "svc#StorageException" reaches only the StorageException branch whatever the order.
            if (type.endsWith("ServiceDependencyException")) {
                return new ServiceDependencyException(message);
            }
            if (type.endsWith("EntityDoesNotExistException")) {
                return new EntityDoesNotExistException(message);
            }
            if (type.endsWith("ValidationException")) {
                return new ValidationException(message);
            }
            if (type.endsWith("StorageException")) {
                return new StorageException(message);
            }
            // Unrecognised types are kept with their name and the full raw body for the caller to
            // inspect.
            return new CoralUnknownException(type, errorInput);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(
            final String input) throws NativeException {
        try {
            return gson.fromJson(input, OpenLiveStreamSessionResponse.class);
        } catch (Exception e) {
            // Gson failures of any kind, including malformed or mismatched JSON, are wrapped as
            // NativeException.
            throw new NativeException(e);
        }
    }
}
