/*
 * Decodes SetAccessPointMedia responses for the client. The operation returns no data, so success
 * yields null, while an error body is parsed as JSON and mapped to a typed exception. The "__type"
 * field picks the class by suffix and the optional "message" field becomes its text. Unmatched
 * types fall back to CoralUnknownException, which carries the whole body.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.AuthenticationException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.NotAuthorizedException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unmarshaller implementation for the SetAccessPointMedia activity
 */
public class SetAccessPointMediaActivityUnmarshaller implements Unmarshaller {

    private final Gson gson;

    private SetAccessPointMediaActivityUnmarshaller() {
        gson = null;
    }

    public SetAccessPointMediaActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientOutput UnmarshalOutput(String response) throws NativeException {
        // This activity has no output
        return null;
    }

    @Override
    public CoralException UnmarshalException(String exceptionResponse) throws NativeException {
        CoralException coralException = null;
        try {
            JSONObject j = new JSONObject(exceptionResponse);
            // getString throws JSONException when "__type" is absent, so a body without it ends up
            // as a NativeException rather than an unknown-type exception.
            String type = j.getString("__type");
            String message = "";
            if (j.has("message")) {
                message = j.getString("message");
            }
            // Matching uses endsWith, so any prefix before the name is ignored; a type ending in
            // "ValidationException", for example, yields a ValidationException with the parsed
            // message.
            if (type.endsWith("AuthenticationException")) {
                coralException = new AuthenticationException(message);
            } else if (type.endsWith("EntityDoesNotExistException")) {
                coralException = new EntityDoesNotExistException(message);
            } else if (type.endsWith("NotAuthorizedException")) {
                coralException = new NotAuthorizedException(message);
            } else if (type.endsWith("ValidationException")) {
                coralException = new ValidationException(message);
            } else if (type.endsWith("StorageException")) {
                coralException = new StorageException(message);
            } else {
                // The raw response is kept alongside the type, so nothing is lost for unrecognised
                // errors.
                coralException = new CoralUnknownException(type, exceptionResponse);
            }
        } catch (JSONException e) {
            // Malformed JSON is reported as a NativeException instead of a service exception.
            throw new NativeException(e);
        }
        return coralException;
    }
}
