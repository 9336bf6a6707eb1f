/*
 * Turns the service's JSON replies to the guest-profile update call into client objects.
 * UnmarshalException parses an error body with org.json and maps its "__type" to a typed
 * CoralException. UnmarshalOutput uses the Gson passed to the constructor to read a success body
 * into an UpdateGuestProfileResponse. Both methods rewrap parse failures as NativeException, so
 * callers deal with one checked type.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityAlreadyExistsException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.ResourceException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessfrontendservice.UpdateGuestProfileResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateGuestProfileActivityUnmarshaller
        implements
            Unmarshaller {

    /**
     * The first listed name that is a suffix of "__type" wins, so any prefix is ignored;
     * "x#ResourceException" yields a ResourceException carrying the message. A type matching none
     * of them becomes a CoralUnknownException holding the type and the whole raw body.
     */
    public CoralException UnmarshalException(String error)
            throws NativeException {
        try {
            JSONObject data = new JSONObject(error);
            // Malformed JSON, or a missing "__type", raises JSONException here, which ends as a
            // NativeException.
            String type = data.getString("__type");
            // When "message" is absent the exception is built with this empty string rather than
            // failing.
            String message = "";
            if (data.has("message")) {
                message = data.getString("message");
            }
            if (type.endsWith("ServiceDependencyException"))
                return new ServiceDependencyException(message);
            if (type.endsWith("EntityDoesNotExistException"))
                return new EntityDoesNotExistException(message);
            if (type.endsWith("EntityAlreadyExistsException"))
                return new EntityAlreadyExistsException(message);
            if (type.endsWith("ResourceException"))
                return new ResourceException(message);
            if (type.endsWith("ValidationException"))
                return new ValidationException(message);
            return new CoralUnknownException(type, error);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    public ClientOutput UnmarshalOutput(String output)
            throws NativeException {
        try {
            // Any exception from Gson, such as a body that does not fit the response type, is
            // rethrown as NativeException.
            return gson.fromJson(output, UpdateGuestProfileResponse.class);
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }

    private final Gson gson;

    /**
     * Being private, this forces callers to supply a Gson; the final field still must be assigned,
     * hence null.
     */
    private UpdateGuestProfileActivityUnmarshaller() {
        gson = null;
    }

    public UpdateGuestProfileActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }

}
