/*
 * Interprets SetAccessControlOption replies: success bodies are not read and yield null. Error
 * bodies are parsed with org.json and mapped by the suffix of __type to one of six typed
 * exceptions, among them ResourceException and StorageException, with CoralUnknownException as the
 * fallback. A body that is not a JSON object or lacks __type is rethrown as NativeException. Apart
 * from the final Gson the class holds no state.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.AuthenticationException;
import com.amazon.accesscommontypes.NotAuthorizedException;
import com.amazon.accesscommontypes.ResourceException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

 /**
 * Unmarshaller for SetAccessControlOption responses and errors.
 */
public class SetAccessControlOptionActivityUnmarshaller implements Unmarshaller {
    private final Gson gson;

    /**
     * The operation has no modeled output, so nothing is deserialized.
     *
     * @return always null
     */
    @Override
    public ClientOutput UnmarshalOutput(String response) throws NativeException {
        // The body is ignored, so null is the result of every successful call whatever was
        // returned.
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
	    // Parse errors here and a missing __type on the next line both surface as NativeException
	    // below.
	    JSONObject obj = new JSONObject(response);
            exceptionType = obj.getString("__type");
            // Without a message key the chosen exception gets the empty string set above.
            if (obj.has("message")) {
                exceptionMessage = obj.getString("message");
            }
        } catch (JSONException e) {
            throw new NativeException(e);
        }

        // Only suffixes are compared, and no name among the six ends with another, so the order
        // does not matter. Example: "x#ResourceException" with message "m" passes the first three
        // tests and yields ResourceException("m").
        if (exceptionType.endsWith("ServiceDependencyException")) {
            return new ServiceDependencyException(exceptionMessage);
        }
        if (exceptionType.endsWith("AuthenticationException")) {
            return new AuthenticationException(exceptionMessage);
        }
        if (exceptionType.endsWith("NotAuthorizedException")) {
            return new NotAuthorizedException(exceptionMessage);
        }
        if (exceptionType.endsWith("ResourceException")) {
            return new ResourceException(exceptionMessage);
        }
        if (exceptionType.endsWith("ValidationException")) {
            return new ValidationException(exceptionMessage);
        }
        if (exceptionType.endsWith("StorageException")) {
            return new StorageException(exceptionMessage);
        }

        /**
         * captured unknown coral exceptions here
         */
        return new CoralUnknownException(exceptionType, response);
    }

    private SetAccessControlOptionActivityUnmarshaller() { gson = null; }

    public SetAccessControlOptionActivityUnmarshaller(Gson gson) { this.gson = gson; }
}
