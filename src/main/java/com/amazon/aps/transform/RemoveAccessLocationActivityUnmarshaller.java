/*
 * Converts error replies from RemoveAccessLocation into typed exceptions, and returns no object
 * for a success reply. The error JSON is parsed with org.json, and the ending of its __type value
 * is tested against ServiceDependencyException, ExternalException, ValidationException and
 * StorageException in turn. A type matching none of them becomes CoralUnknownException. JSON that
 * cannot be parsed, or that lacks __type, raises NativeException.
 */
package com.amazon.aps.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ExternalException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Class RemoveAccessLocationActivityUnmarshaller.
 */
public class RemoveAccessLocationActivityUnmarshaller implements Unmarshaller {
    private final Gson gson;

    public RemoveAccessLocationActivityUnmarshaller(Gson gson) {
        super();
        this.gson = gson;
    }

    @SuppressWarnings("unused")
    private RemoveAccessLocationActivityUnmarshaller() {
        this.gson = null;
    }

    @Override
    public CoralException UnmarshalException(String jsonException) throws NativeException {
        try {
            JSONObject jsonObject = new JSONObject(jsonException);
            // __type must be present. When it is absent, getString throws JSONException and the
            // catch rethrows it as NativeException.
            String exceptionType = jsonObject.getString("__type");
            String message = "";
            // The message is optional; without it the mapped exception receives the empty string.
            if ( jsonObject.has("message") ) {
                message = jsonObject.getString("message");
            }
            CoralException thrown;
            // The suffixes do not overlap, so the order of the chain does not alter which type is
            // chosen. For example, Ns#StorageException fails the first three tests and matches the
            // fourth.
            if (exceptionType.endsWith("ServiceDependencyException")) {
                thrown = new ServiceDependencyException(message);
            } else if (exceptionType.endsWith("ExternalException")) {
                thrown = new ExternalException(message);
            } else if (exceptionType.endsWith("ValidationException")) {
                thrown = new ValidationException(message);
            } else if (exceptionType.endsWith("StorageException")) {
                thrown = new StorageException(message);
            } else {
                // An unrecognized type keeps its name and the whole raw JSON text.
                thrown = new CoralUnknownException(exceptionType, jsonException);
            }
            return thrown;
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String jsonOutput) throws NativeException {
        // Every input gives null and the body is not read, so a successful call decodes to no
        // output object.
        return null;
    }
}
