/*
 * Handles response bodies for CreateUserOnVendor. Error bodies are mapped by the suffix of
 * "__type" to one of three typed exceptions or to CoralUnknownException, and malformed JSON
 * becomes NativeException. UnmarshalOutput produces no object for a success body. The Gson held
 * here is never read by either method.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityAlreadyExistsException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateUserOnVendorActivityUnmarshaller implements Unmarshaller {

    private final Gson gson;

    private CreateUserOnVendorActivityUnmarshaller() {
        gson = null;
    }

    public CreateUserOnVendorActivityUnmarshaller(final Gson gson) {
        this.gson = gson;
    }

    /**
     * A missing "message" gives an empty exception message; a missing "__type" raises
     * NativeException through the JSONException catch.
     */
    public CoralException UnmarshalException(String jsonMsg) throws NativeException {
        try {
            JSONObject object = new JSONObject(jsonMsg);
            String exceptionTypeName = object.getString("__type");
            String message = object.has("message") ? object.getString("message") : "";
            // Suffix matching means a type such as "ns#EntityAlreadyExistsException" still maps to
            // EntityAlreadyExistsException.
            if (exceptionTypeName.endsWith("ServiceDependencyException")) {
                return new ServiceDependencyException(message);
            } else if (exceptionTypeName.endsWith("EntityAlreadyExistsException")) {
                return new EntityAlreadyExistsException(message);
            } else if (exceptionTypeName.endsWith("ValidationException")) {
                return new ValidationException(message);
            } else {
                return new CoralUnknownException(exceptionTypeName, jsonMsg);
            }
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    /**
     * Returns null for every input; jsonMsg is not parsed and nothing is thrown.
     */
    public ClientOutput UnmarshalOutput(String jsonMsg) throws NativeException {

            return null;
    }
}
