/*
 * Turns RegisterForEligibilityUpdates reply bodies into client objects. Success JSON becomes a
 * RegisterForEligibilityUpdatesResponse through Gson. Error JSON is classified by the suffix of
 * its __type into one of three typed exceptions or, failing that, CoralUnknownException. Malformed
 * bodies on either path are rethrown as NativeException. Only the final Gson reference is held, so
 * calls share no per-request state.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.AuthenticationException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessfrontendservice.RegisterForEligibilityUpdatesResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

 /**
 * Unmarshaller for RegisterForEligibilityUpdates responses and errors.
 */
public class RegisterForEligibilityUpdatesActivityUnmarshaller implements Unmarshaller {
    private final Gson gson;

    /**
     * Deserializes the JSON response into a RegisterForEligibilityUpdatesResponse.
     *
     * @return the deserialized response
     */
    @Override
    public ClientOutput UnmarshalOutput(String response) throws NativeException {
        RegisterForEligibilityUpdatesResponse output = null;
        try {
            // Catching Exception rather than a Gson type means every deserialization failure
            // leaves this method as a NativeException built from the original.
            output = gson.fromJson(response, RegisterForEligibilityUpdatesResponse.class);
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
	    JSONObject obj = new JSONObject(response);
            exceptionType = obj.getString("__type");
            // Without a message key the exception gets the empty string set above; for example
            // {"__type":"x#AuthenticationException"} yields an AuthenticationException with an
            // empty message.
            if (obj.has("message")) {
                exceptionMessage = obj.getString("message");
            }
        } catch (JSONException e) {
            throw new NativeException(e);
        }

        // Only the suffix is compared, so any prefix before the name is ignored. None of the three
        // names is a suffix of another, which keeps the outcome independent of the order of these
        // tests.
        if (exceptionType.endsWith("ServiceDependencyException")) {
            return new ServiceDependencyException(exceptionMessage);
        }
        if (exceptionType.endsWith("AuthenticationException")) {
            return new AuthenticationException(exceptionMessage);
        }
        if (exceptionType.endsWith("ValidationException")) {
            return new ValidationException(exceptionMessage);
        }

        /**
         * captured unknown coral exceptions here
         */
        return new CoralUnknownException(exceptionType, response);
    }

    private RegisterForEligibilityUpdatesActivityUnmarshaller() { gson = null; }

    public RegisterForEligibilityUpdatesActivityUnmarshaller(Gson gson) { this.gson = gson; }
}
