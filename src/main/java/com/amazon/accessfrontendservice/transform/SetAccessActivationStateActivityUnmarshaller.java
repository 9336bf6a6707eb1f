/*
 * Interprets SetAccessActivationState replies: a success body is ignored and null is returned. An
 * error body is parsed with org.json and mapped by the suffix of __type to one of five typed
 * exceptions, with CoralUnknownException for any other type. An unparsable error body, or one
 * without __type, is rethrown as NativeException. The Gson kept by the constructors is the only
 * state.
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
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

 /**
 * Unmarshaller for SetAccessActivationState responses and errors.
 */
public class SetAccessActivationStateActivityUnmarshaller implements Unmarshaller {
    private final Gson gson;

    /**
     * The operation has no modeled output, so nothing is deserialized.
     *
     * @return always null
     */
    @Override
    public ClientOutput UnmarshalOutput(String response) throws NativeException {
        // Nothing is read from the body, so this cannot throw, and null stands for a successful
        // call.
        return null;
    }

    /**
     * Maps the error's __type to the matching exception.
     *
     * @return the exception for the error
     */
    @Override
    public CoralException UnmarshalException(String response) throws NativeException {
        String exceptionType;
        String exceptionMessage = "";
        try {
	    // JSONException from parsing, or from a missing __type on the next line, becomes
	    // NativeException below.
	    JSONObject obj = new JSONObject(response);
            exceptionType = obj.getString("__type");
            if (obj.has("message")) {
                exceptionMessage = obj.getString("message");
            }
        } catch (JSONException e) {
            throw new NativeException(e);
        }

        // Only name suffixes are compared, and since none of the five names ends with another, the
        // order of the checks does not affect the result. Example: "x#EntityDoesNotExistException"
        // reaches the third check and yields EntityDoesNotExistException.
        if (exceptionType.endsWith("ServiceDependencyException")) {
            return new ServiceDependencyException(exceptionMessage);
        }
        if (exceptionType.endsWith("AuthenticationException")) {
            return new AuthenticationException(exceptionMessage);
        }
        if (exceptionType.endsWith("EntityDoesNotExistException")) {
            return new EntityDoesNotExistException(exceptionMessage);
        }
        if (exceptionType.endsWith("NotAuthorizedException")) {
            return new NotAuthorizedException(exceptionMessage);
        }
        if (exceptionType.endsWith("ValidationException")) {
            return new ValidationException(exceptionMessage);
        }

        /**
         * captured unknown coral exceptions here
         */
        return new CoralUnknownException(exceptionType, response);
    }

    private SetAccessActivationStateActivityUnmarshaller() { gson = null; }

    public SetAccessActivationStateActivityUnmarshaller(Gson gson) { this.gson = gson; }
}
