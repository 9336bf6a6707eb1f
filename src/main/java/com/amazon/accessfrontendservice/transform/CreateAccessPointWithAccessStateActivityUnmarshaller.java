/*
 * Converts the JSON bodies returned for the CreateAccessPointWithAccessState operation into client
 * objects. UnmarshalException turns an error body into one of six typed exceptions, or a generic
 * unknown one. UnmarshalOutput turns a success body into a
 * CreateAccessPointWithAccessStateResponse. The only state is the Gson instance passed to the
 * public constructor, and only the success path uses it; the error path parses with org.json. In
 * both paths a body that cannot be parsed surfaces as a NativeException rather than as a parser
 * exception.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.AuthenticationException;
import com.amazon.accesscommontypes.EntityAlreadyExistsException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessfrontendservice.CreateAccessPointWithAccessStateResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateAccessPointWithAccessStateActivityUnmarshaller implements Unmarshaller {

    /**
     * Used only by UnmarshalOutput; UnmarshalException parses with org.json and does not touch it.
     */
    private final Gson gson;

    private CreateAccessPointWithAccessStateActivityUnmarshaller() {
        gson = null;
    }

    public CreateAccessPointWithAccessStateActivityUnmarshaller(final Gson gson) {
        this.gson = gson;
    }

    /**
     * Chooses the exception class from the "__type" field and its text from "message". An absent
     * "message" yields an empty string, while an absent "__type" or malformed JSON throws
     * NativeException instead of returning.
     */
    public CoralException UnmarshalException(String jsonMsg) throws NativeException {
        try {
            JSONObject object = new JSONObject(jsonMsg);
            String exceptionTypeName = object.getString("__type");
            String message = object.has("message") ? object.getString("message") : "";
            // Matching is by suffix, so any prefix such as a namespace is ignored: a "__type" of
            // "ns#StorageException" returns a StorageException. None of the six suffixes ends with
            // another, so the order of checks changes nothing for these names.
            if (exceptionTypeName.endsWith("ServiceDependencyException")) {
                return new ServiceDependencyException(message);
            } else if (exceptionTypeName.endsWith("AuthenticationException")) {
                return new AuthenticationException(message);
            } else if (exceptionTypeName.endsWith("EntityDoesNotExistException")) {
                return new EntityDoesNotExistException(message);
            } else if (exceptionTypeName.endsWith("EntityAlreadyExistsException")) {
                return new EntityAlreadyExistsException(message);
            } else if (exceptionTypeName.endsWith("ValidationException")) {
                return new ValidationException(message);
            } else if (exceptionTypeName.endsWith("StorageException")) {
                return new StorageException(message);
            } else {
                // An unrecognised type keeps both the type name and the entire raw body, not just
                // the extracted message.
                return new CoralUnknownException(exceptionTypeName, jsonMsg);
            }
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    public ClientOutput UnmarshalOutput(String jsonMsg) throws NativeException {
        try {
            // Any failure from Gson, including a runtime syntax error, is caught below and
            // rethrown as NativeException.
            CreateAccessPointWithAccessStateResponse response = gson.fromJson(jsonMsg, CreateAccessPointWithAccessStateResponse.class);
            return response;
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }
}
