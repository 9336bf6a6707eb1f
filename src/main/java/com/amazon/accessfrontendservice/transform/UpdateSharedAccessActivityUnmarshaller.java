/*
 * Decodes the shared-access update call's replies. Error bodies are parsed with org.json and
 * mapped to typed CoralException instances by the suffix of their "__type". Success bodies are not
 * read at all, so the Gson kept from construction plays no part in either method.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateSharedAccessActivityUnmarshaller
        implements
            Unmarshaller {

    /**
     * Tries the suffixes in order and returns the first match. For example, "a.b#StorageException"
     * gives a StorageException with the body's message. An unknown type gives a
     * CoralUnknownException holding the raw body.
     */
    public CoralException UnmarshalException(String error)
            throws NativeException {
        try {
            JSONObject data = new JSONObject(error);
            // A missing "__type", or input that is not a JSON object, throws JSONException, which
            // is rethrown as NativeException.
            String type = data.getString("__type");
            // An absent "message" falls back to this empty string.
            String message = "";
            if (data.has("message")) {
                message = data.getString("message");
            }
            if (type.endsWith("ServiceDependencyException"))
                return new ServiceDependencyException(message);
            if (type.endsWith("EntityDoesNotExistException"))
                return new EntityDoesNotExistException(message);
            if (type.endsWith("ValidationException"))
                return new ValidationException(message);
            if (type.endsWith("StorageException"))
                return new StorageException(message);
            return new CoralUnknownException(type, error);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    /**
     * Returns null without looking at output, so a successful call produces no response object.
     */
    public ClientOutput UnmarshalOutput(String output)
            throws NativeException {
        return null;
    }

    private final Gson gson;

    /**
     * Private; the final field must be set, so it gets null.
     */
    private UpdateSharedAccessActivityUnmarshaller() {
        gson = null;
    }

    public UpdateSharedAccessActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }

}
