/*
 * Interprets SendEmailInvitation replies: success bodies are ignored and yield null. Error bodies
 * are parsed with org.json and mapped by the suffix of __type to ServiceDependencyException or
 * ValidationException, else CoralUnknownException. A body that cannot be parsed, or has no __type,
 * is rethrown as NativeException.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

 /**
 * Unmarshaller for SendEmailInvitation responses and errors.
 */
public class SendEmailInvitationActivityUnmarshaller implements Unmarshaller {
    private final Gson gson;

    /**
     * The operation has no modeled output, so nothing is deserialized.
     *
     * @return always null
     */
    @Override
    public ClientOutput UnmarshalOutput(String response) throws NativeException {
        // The body is not even parsed, so a malformed success body cannot fail here; null is the
        // normal result.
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
	    // JSONException from here, or from getString on a missing __type, is rethrown as
	    // NativeException below.
	    JSONObject obj = new JSONObject(response);
            exceptionType = obj.getString("__type");
            if (obj.has("message")) {
                exceptionMessage = obj.getString("message");
            }
        } catch (JSONException e) {
            throw new NativeException(e);
        }

        // Example: {"__type":"a.b#ValidationException","message":"m"} skips this test and yields
        // ValidationException("m").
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

    private SendEmailInvitationActivityUnmarshaller() { gson = null; }

    public SendEmailInvitationActivityUnmarshaller(Gson gson) { this.gson = gson; }
}
