/*
 * Turns SearchForAccesses reply bodies into client objects. Gson deserializes success JSON into
 * SearchForAccessesResponse. Error JSON is read with org.json and classified by the suffix of
 * __type into ServiceDependencyException, AuthenticationException, NotAuthorizedException or
 * ValidationException, and otherwise reported as CoralUnknownException. Malformed input on either
 * path is rethrown as NativeException. Nothing but the final Gson is stored, so each call stands
 * alone.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.AuthenticationException;
import com.amazon.accesscommontypes.NotAuthorizedException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessfrontendservice.SearchForAccessesResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

 /**
 * Unmarshaller for SearchForAccesses responses and errors.
 */
public class SearchForAccessesActivityUnmarshaller implements Unmarshaller {
    private final Gson gson;

    /**
     * Deserializes the JSON response into a SearchForAccessesResponse.
     *
     * @return the deserialized response
     */
    @Override
    public ClientOutput UnmarshalOutput(String response) throws NativeException {
        SearchForAccessesResponse output = null;
        try {
            // Every exception Gson raises, from bad syntax to a type mismatch, is caught below and
            // rethrown as NativeException.
            output = gson.fromJson(response, SearchForAccessesResponse.class);
        } catch (Exception e) {
            throw new NativeException(e);
        }
        return output;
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
	    // Fails with JSONException when the body is not a JSON object or, on the next line, lacks
	    // __type.
	    JSONObject obj = new JSONObject(response);
            exceptionType = obj.getString("__type");
            if (obj.has("message")) {
                exceptionMessage = obj.getString("message");
            }
        } catch (JSONException e) {
            throw new NativeException(e);
        }

        // Checks compare suffixes only. NotAuthorizedException does not end with
        // AuthenticationException, so the two are told apart, and the order of the four tests has
        // no effect on the result.
        if (exceptionType.endsWith("ServiceDependencyException")) {
            return new ServiceDependencyException(exceptionMessage);
        }
        if (exceptionType.endsWith("AuthenticationException")) {
            return new AuthenticationException(exceptionMessage);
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

    private SearchForAccessesActivityUnmarshaller() { gson = null; }

    public SearchForAccessesActivityUnmarshaller(Gson gson) { this.gson = gson; }
}
