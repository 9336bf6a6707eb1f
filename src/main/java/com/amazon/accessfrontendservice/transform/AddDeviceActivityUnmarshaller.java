/*
 * Converts AddDevice replies. UnmarshalException reads "__type" and "message" from an error JSON
 * body and returns one of six typed exceptions, or CoralUnknownException when no name matches.
 * UnmarshalOutput deserializes a success body into AddDeviceResponse with the Gson given to the
 * constructor. JSON parse failures on either path are rethrown as NativeException.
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
import com.amazon.accesscommontypes.NotAuthorizedException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessfrontendservice.AddDeviceResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class AddDeviceActivityUnmarshaller implements Unmarshaller {
    @Override
    public CoralException UnmarshalException(String exceptionJson) throws NativeException {
        try {
            JSONObject errorJson = new JSONObject(exceptionJson);
            // A missing "__type" makes getString throw JSONException, so the caller sees
            // NativeException instead of a typed error.
            String errorType = errorJson.getString("__type");
            String message = "";
            // An absent "message" leaves the empty string, so every typed exception gets a
            // non-null message.
            if (errorJson.has("message") ) {
                message = errorJson.getString("message");
            }

            // Checks compare suffixes, so a namespaced "ns#NotAuthorizedException" matches too.
            // None of the six names ends with another, so their order does not change the result,
            // but any added name ending with an existing one must be checked before it.
            if (errorType.endsWith("ServiceDependencyException") ) {
                return new ServiceDependencyException(message);
            }

            if (errorType.endsWith("AuthenticationException") ) {
                return new AuthenticationException(message);
            }

            if (errorType.endsWith("EntityDoesNotExistException") ) {
                return new EntityDoesNotExistException(message);
            }

            if (errorType.endsWith("EntityAlreadyExistsException") ) {
                return new EntityAlreadyExistsException(message);
            }

            if (errorType.endsWith("NotAuthorizedException") ) {
                return new NotAuthorizedException(message);
            }

            if (errorType.endsWith("ValidationException") ) {
                return new ValidationException(message);
            }

            // Unmatched types keep both the type name and the full raw JSON in
            // CoralUnknownException.
            return new CoralUnknownException(errorType, exceptionJson);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String inputJson) throws NativeException {
        try {
            // A NullPointerException from a null gson is caught by the broad handler and wrapped
            // as NativeException.
            ClientOutput clientOutput = gson.fromJson(inputJson, AddDeviceResponse.class);
            return clientOutput;
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }

    private final Gson gson;

    //ignore default constructor
    private AddDeviceActivityUnmarshaller() {
        gson = null;
    }

    public AddDeviceActivityUnmarshaller(Gson gsonInstance) {
        gson = gsonInstance;
    }
}
