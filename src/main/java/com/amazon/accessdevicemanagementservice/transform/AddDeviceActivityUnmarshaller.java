/*
 * Converts the service's JSON replies for adding a device into client objects. Error bodies are
 * parsed with org.json, and the suffix of "__type" selects one of five typed exceptions or an
 * unknown exception. Success bodies are read by the injected Gson into AddDeviceResponse, and
 * failures on either path are rethrown as NativeException.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityAlreadyExistsException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessdevicemanagementservice.AddDeviceResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class AddDeviceActivityUnmarshaller implements Unmarshaller {

    private final Gson gson;

    /**
     * Private, so every instance comes from the constructor that takes a Gson.
     */
    private AddDeviceActivityUnmarshaller() {
        this.gson = null;
    }

    public AddDeviceActivityUnmarshaller(
            final Gson gson) {
        this.gson = gson;
    }

    @Override
    public CoralException UnmarshalException(
            final String errorInput) throws NativeException {
        try {
            JSONObject obj = new JSONObject(errorInput);
            // Throws JSONException when "__type" is missing, reported as NativeException below.
            String type = obj.getString("__type");
            String message = "";
            // Without "message" the empty default stays, so the exceptions get "" rather than
            // null.
            if (obj.has("message")) {
                message = obj.getString("message");
            }
            // Matching by suffix tolerates prefixes; for example "x.EntityAlreadyExistsException"
            // fails the first two checks and matches the third; since no suffix ends another, the
            // order of checks does not change any result.
            if (type.endsWith("ServiceDependencyException")) {
                return new ServiceDependencyException(message);
            }
            if (type.endsWith("EntityDoesNotExistException")) {
                return new EntityDoesNotExistException(message);
            }
            if (type.endsWith("EntityAlreadyExistsException")) {
                return new EntityAlreadyExistsException(message);
            }
            if (type.endsWith("ValidationException")) {
                return new ValidationException(message);
            }
            if (type.endsWith("StorageException")) {
                return new StorageException(message);
            }
            // Unknown types keep their name and the complete raw body.
            return new CoralUnknownException(type, errorInput);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(
            final String input) throws NativeException {
        try {
            return gson.fromJson(input, AddDeviceResponse.class);
        } catch (Exception e) {
            // Any Gson failure, such as malformed JSON, surfaces as NativeException.
            throw new NativeException(e);
        }
    }
}
