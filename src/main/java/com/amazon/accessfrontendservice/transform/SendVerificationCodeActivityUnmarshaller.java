/*
 * Turns SendVerificationCode reply bodies into client objects. Gson deserializes success JSON into
 * SendVerificationCodeResponse. Error JSON is read with org.json and classified by the suffix of
 * __type as ServiceDependencyException, EntityDoesNotExistException, ValidationException or
 * StorageException, falling back to CoralUnknownException. Parse errors on either path are
 * rethrown as NativeException. Only the final Gson is kept between calls.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessfrontendservice.SendVerificationCodeResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

 /**
 * Unmarshaller for SendVerificationCode responses and errors.
 */
public class SendVerificationCodeActivityUnmarshaller implements Unmarshaller {
    private final Gson gson;

    /**
     * Deserializes the JSON response into a SendVerificationCodeResponse.
     *
     * @return the deserialized response
     */
    @Override
    public ClientOutput UnmarshalOutput(String response) throws NativeException {
        SendVerificationCodeResponse output = null;
        try {
            // Gson failures of any kind are caught below and wrapped, so no Gson exception type
            // escapes this method.
            output = gson.fromJson(response, SendVerificationCodeResponse.class);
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
	    // A body that is not a JSON object throws JSONException here; so does getString on the
	    // next line when __type is missing.
	    JSONObject obj = new JSONObject(response);
            exceptionType = obj.getString("__type");
            // Optional; when absent the message stays the empty string set above.
            if (obj.has("message")) {
                exceptionMessage = obj.getString("message");
            }
        } catch (JSONException e) {
            throw new NativeException(e);
        }

        // Only suffixes are tested, so "a.b#StorageException" matches only the last test. No name
        // here ends with another, so reordering the four tests leaves the result unchanged.
        if (exceptionType.endsWith("ServiceDependencyException")) {
            return new ServiceDependencyException(exceptionMessage);
        }
        if (exceptionType.endsWith("EntityDoesNotExistException")) {
            return new EntityDoesNotExistException(exceptionMessage);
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

    private SendVerificationCodeActivityUnmarshaller() { gson = null; }

    public SendVerificationCodeActivityUnmarshaller(Gson gson) { this.gson = gson; }
}
