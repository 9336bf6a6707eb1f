/*
 * Turns GetSchedule responses into Java objects. UnmarshalException reads "__type" and an optional
 * "message" from the JSON error body. It maps the type by name suffix onto one of six PieFs
 * exception classes, or onto CoralUnknownException when none matches. UnmarshalOutput deserializes
 * a success body into GetScheduleOutput with the injected Gson. JSON and Gson failures are
 * rethrown as NativeException.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.GetScheduleOutput;
import com.amazon.piefrontservice.PieFsCustomerNotAuthorizedException;
import com.amazon.piefrontservice.PieFsDependencyException;
import com.amazon.piefrontservice.PieFsDeviceDeregisteredException;
import com.amazon.piefrontservice.PieFsException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.amazon.piefrontservice.PieFsResourceNotFoundException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetScheduleActivityUnmarshaller
        implements Unmarshaller {

    /**
     * Caller-supplied Gson, used only when deserializing successful output.
     */
    private final Gson gson;

    /**
     * Private, which forces construction through the Gson-taking constructor.
     */
    private GetScheduleActivityUnmarshaller() {
        gson = null;
    }

    public GetScheduleActivityUnmarshaller(final Gson gson) {
        this.gson = gson;
    }

    /**
     * Builds and returns the exception; nothing here throws it except for unparseable input.
     */
    @Override 
    public CoralException UnmarshalException(final String coralJsonException) throws NativeException {
        CoralException coralException = null;
        try {
            final JSONObject errorObject = new JSONObject(coralJsonException);
            // A missing "__type" raises JSONException, which becomes NativeException in the catch
            // below.
            final String exceptionType = errorObject.getString("__type");
            // Stays empty when the error carries no "message".
            String exceptionMessage = "";

            if (errorObject.has("message")) {
                exceptionMessage = errorObject.getString("message");
            }

            // Matching by suffix ignores any namespace prefix on the type. The generic
            // "PieFsException" is tested last, and none of the earlier names ends with
            // "PieFsException", so reordering would not change which branch matches.
            if (exceptionType.endsWith("PieFsCustomerNotAuthorizedException")){
                coralException = new PieFsCustomerNotAuthorizedException(exceptionMessage);
            } else if (exceptionType.endsWith("PieFsResourceNotFoundException")){
                coralException = new PieFsResourceNotFoundException(exceptionMessage);
            } else if (exceptionType.endsWith("PieFsDependencyException")){
                coralException = new PieFsDependencyException(exceptionMessage);
            } else if (exceptionType.endsWith("PieFsDeviceDeregisteredException")){
                coralException = new PieFsDeviceDeregisteredException(exceptionMessage);
            } else if (exceptionType.endsWith("PieFsInvalidInputException")){
                coralException = new PieFsInvalidInputException(exceptionMessage);
            } else if (exceptionType.endsWith("PieFsException")){
                coralException = new PieFsException(exceptionMessage);
            } else {
                // Unmatched types carry the type string and the full raw JSON for inspection.
                coralException = new CoralUnknownException(exceptionType, coralJsonException);
            }
        } catch (JSONException e) {
            throw new NativeException(e);
        }
        return coralException;
    }

    @Override 
    public ClientOutput UnmarshalOutput(final String coralJsonOutput) throws NativeException {
        try {
            // Malformed JSON or a type mismatch from Gson lands in the catch below and is wrapped
            // as NativeException.
            GetScheduleOutput clientOutput = gson.fromJson(coralJsonOutput, GetScheduleOutput.class);

            return clientOutput;

        } catch (Exception e) {
            throw new NativeException(e);
        }
    }

}
