/*
 * Turns PutAPCoordinateInfo reply bodies into client objects. Success JSON is deserialized by Gson
 * into PutAPCoordinateInfoResponse. Error JSON is read with org.json and mapped by the suffix of
 * its __type to one of four typed exceptions, falling back to CoralUnknownException. Parse
 * failures on either path surface as NativeException. The only state is the final Gson reference,
 * so the two methods may run in any order.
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
import com.amazon.accessfrontendservice.PutAPCoordinateInfoResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

 /**
 * Unmarshaller for PutAPCoordinateInfo responses and errors.
 */
public class PutAPCoordinateInfoActivityUnmarshaller implements Unmarshaller {
    /**
     * Read only by UnmarshalOutput; set once by whichever constructor runs.
     */
    private final Gson gson;

    /**
     * Deserializes the JSON response into a PutAPCoordinateInfoResponse.
     *
     * @return the deserialized response
     */
    @Override
    public ClientOutput UnmarshalOutput(String response) throws NativeException {
        PutAPCoordinateInfoResponse output = null;
        try {
            // Any exception from Gson, such as a syntax error or a value that does not fit a
            // field, is wrapped in NativeException below.
            output = gson.fromJson(response, PutAPCoordinateInfoResponse.class);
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
	    // A body that is not a JSON object, or one that lacks __type on the next line, throws
	    // JSONException and so becomes NativeException.
	    JSONObject obj = new JSONObject(response);
            exceptionType = obj.getString("__type");
            if (obj.has("message")) {
                exceptionMessage = obj.getString("message");
            }
        } catch (JSONException e) {
            throw new NativeException(e);
        }

        // Suffix matching ignores any namespace prefix, so "a.b#ValidationException" selects
        // ValidationException. No checked name ends with another, so reordering these tests would
        // not change the result.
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

    private PutAPCoordinateInfoActivityUnmarshaller() { gson = null; }

    public PutAPCoordinateInfoActivityUnmarshaller(Gson gson) { this.gson = gson; }
}
