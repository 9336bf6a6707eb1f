/*
 * Turns RevokeSecondaryOwnerAccess reply bodies into client objects. Success JSON is deserialized
 * by Gson into RevokeSecondaryOwnerAccessResponse. Error JSON is mapped to
 * ServiceDependencyException or ValidationException by the suffix of its __type, with
 * CoralUnknownException for anything else. Parsing failures on both paths become NativeException,
 * and the instance holds nothing but its final Gson.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessfrontendservice.RevokeSecondaryOwnerAccessResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

 /**
 * Unmarshaller for RevokeSecondaryOwnerAccess responses and errors.
 */
public class RevokeSecondaryOwnerAccessActivityUnmarshaller implements Unmarshaller {
    private final Gson gson;

    /**
     * Deserializes the JSON response into a RevokeSecondaryOwnerAccessResponse.
     *
     * @return the deserialized response
     */
    @Override
    public ClientOutput UnmarshalOutput(String response) throws NativeException {
        RevokeSecondaryOwnerAccessResponse output = null;
        try {
            // Wrapped in NativeException on any failure, so callers see one checked type whatever
            // Gson throws.
            output = gson.fromJson(response, RevokeSecondaryOwnerAccessResponse.class);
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
	    // An unparsable body throws JSONException here, as does a missing __type on the next line;
	    // both skip classification entirely.
	    JSONObject obj = new JSONObject(response);
            exceptionType = obj.getString("__type");
            if (obj.has("message")) {
                exceptionMessage = obj.getString("message");
            }
        } catch (JSONException e) {
            throw new NativeException(e);
        }

        // Only suffixes are tested, so a __type of "a.b#ServiceDependencyException" matches here.
        // One ending in, say, AuthenticationException matches neither test and falls through to
        // CoralUnknownException.
        if (exceptionType.endsWith("ServiceDependencyException")) {
            return new ServiceDependencyException(exceptionMessage);
        }
        if (exceptionType.endsWith("ValidationException")) {
            return new ValidationException(exceptionMessage);
        }

        /**
         * captured unknown coral exceptions here
         */
        return new CoralUnknownException(exceptionType, response);
    }

    private RevokeSecondaryOwnerAccessActivityUnmarshaller() { gson = null; }

    public RevokeSecondaryOwnerAccessActivityUnmarshaller(Gson gson) { this.gson = gson; }
}
