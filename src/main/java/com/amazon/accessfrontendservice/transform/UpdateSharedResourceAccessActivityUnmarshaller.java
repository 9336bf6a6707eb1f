/*
 * Interprets replies to the shared-resource-access update call. UnmarshalException parses the
 * error JSON and selects a typed exception from the end of its "__type". UnmarshalOutput ignores
 * the success body and returns null. The stored Gson is not read by either method.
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

public class UpdateSharedResourceAccessActivityUnmarshaller
        implements
            Unmarshaller {

    /**
     * Each suffix is checked in order and the first match is returned; "svc#ValidationException"
     * becomes a ValidationException with the message. Anything else becomes a
     * CoralUnknownException carrying both the type and the unparsed body.
     */
    public CoralException UnmarshalException(String error)
            throws NativeException {
        try {
            JSONObject data = new JSONObject(error);
            // JSONException from a bad body or an absent "__type" is converted to NativeException
            // below.
            String type = data.getString("__type");
            // Stays empty when the body has no "message" key.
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
     * Never parses output; the result is null in every case.
     */
    public ClientOutput UnmarshalOutput(String output)
            throws NativeException {
        return null;
    }

    private final Gson gson;

    /**
     * Private, so a Gson must be passed; null only satisfies the final-field assignment.
     */
    private UpdateSharedResourceAccessActivityUnmarshaller() {
        gson = null;
    }

    public UpdateSharedResourceAccessActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }

}
