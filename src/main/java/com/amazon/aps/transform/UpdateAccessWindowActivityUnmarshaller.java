/*
 * Converts error replies from UpdateAccessWindow into typed exceptions, and returns no object for
 * a success reply. The error body is parsed with org.json, and the ending of its __type value
 * selects one of five exceptions: ServiceDependencyException, EntityDoesNotExistException,
 * ExternalException, ValidationException or StorageException. A type matching none of them falls
 * back to CoralUnknownException. Malformed JSON, or a reply without __type, becomes
 * NativeException.
 */
package com.amazon.aps.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.ExternalException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Class UpdateAccessWindowActivityUnmarshaller.
 */
public class UpdateAccessWindowActivityUnmarshaller implements Unmarshaller {
    private final Gson gson;

    public UpdateAccessWindowActivityUnmarshaller(Gson gson) {
        super();
        this.gson = gson;
    }

    @SuppressWarnings("unused")
    private UpdateAccessWindowActivityUnmarshaller() {
        this.gson = null;
    }

    @Override
    public CoralException UnmarshalException(String jsonException) throws NativeException {
        try {
            JSONObject jsonObject = new JSONObject(jsonException);
            // getString throws JSONException for a missing __type, and the catch turns that into
            // NativeException. Text that is not a JSON object fails already in the constructor.
            String exceptionType = jsonObject.getString("__type");
            String message = "";
            // message is optional and defaults to the empty string.
            if ( jsonObject.has("message") ) {
                message = jsonObject.getString("message");
            }
            CoralException thrown;
            // The five suffixes are disjoint, so the order of tests does not change the outcome.
            // For example, Ns#EntityDoesNotExistException fails the first test and yields
            // EntityDoesNotExistException at the second.
            if (exceptionType.endsWith("ServiceDependencyException")) {
                thrown = new ServiceDependencyException(message);
            } else if (exceptionType.endsWith("EntityDoesNotExistException")) {
                thrown = new EntityDoesNotExistException(message);
            } else if (exceptionType.endsWith("ExternalException")) {
                thrown = new ExternalException(message);
            } else if (exceptionType.endsWith("ValidationException")) {
                thrown = new ValidationException(message);
            } else if (exceptionType.endsWith("StorageException")) {
                thrown = new StorageException(message);
            } else {
                // An unmatched type is kept as-is, together with the complete original JSON,
                // inside the generic exception.
                thrown = new CoralUnknownException(exceptionType, jsonException);
            }
            return thrown;
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String jsonOutput) throws NativeException {
        // Every input gives null and the body is not read. A successful call therefore yields no
        // decoded output.
        return null;
    }
}
