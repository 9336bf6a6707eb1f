/*
 * Converts CreateAddress response bodies into client objects. An error body becomes one of five
 * typed exceptions chosen by its "__type" field, and a success body becomes a
 * CreateAddressResponse through the Gson held from construction. Unparsable input in either method
 * is rethrown as NativeException.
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
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessfrontendservice.CreateAddressResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateAddressActivityUnmarshaller implements Unmarshaller {

    /**
     * Consulted only when decoding a success body; error bodies go through org.json.
     */
    private final Gson gson;

    private CreateAddressActivityUnmarshaller() {
        gson = null;
    }

    public CreateAddressActivityUnmarshaller(final Gson gson) {
        this.gson = gson;
    }

    /**
     * A missing "message" field gives the exception an empty message rather than failing. A
     * missing "__type" makes getString throw, which ends in NativeException.
     */
    public CoralException UnmarshalException(String jsonMsg) throws NativeException {
        try {
            JSONObject object = new JSONObject(jsonMsg);
            String exceptionTypeName = object.getString("__type");
            String message = object.has("message") ? object.getString("message") : "";
            // Suffix matching lets namespaced names resolve: "x.y#NotAuthorizedException" yields
            // NotAuthorizedException. The five suffixes checked here don't overlap, so reordering
            // them would not change any result.
            if (exceptionTypeName.endsWith("ServiceDependencyException")) {
                return new ServiceDependencyException(message);
            } else if (exceptionTypeName.endsWith("AuthenticationException")) {
                return new AuthenticationException(message);
            } else if (exceptionTypeName.endsWith("EntityDoesNotExistException")) {
                return new EntityDoesNotExistException(message);
            } else if (exceptionTypeName.endsWith("NotAuthorizedException")) {
                return new NotAuthorizedException(message);
            } else if (exceptionTypeName.endsWith("ValidationException")) {
                return new ValidationException(message);
            } else {
                // The fallback passes the raw JSON along with the type name, so nothing from the
                // body is lost for unknown errors.
                return new CoralUnknownException(exceptionTypeName, jsonMsg);
            }
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    public ClientOutput UnmarshalOutput(String jsonMsg) throws NativeException {
        try {
            // Catching Exception rather than a narrower type means any runtime error from Gson
            // also becomes a NativeException.
            CreateAddressResponse response = gson.fromJson(jsonMsg, CreateAddressResponse.class);
            return response;
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }
}
