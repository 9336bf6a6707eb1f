/*
 * Turns GetSchedules responses into Java objects. UnmarshalException reads "__type" and an
 * optional "message" from a JSON error body. It maps the type by name suffix onto one of six PieFs
 * exception classes, falling back to CoralUnknownException. UnmarshalOutput deserializes a success
 * body into GetSchedulesOutput using the injected Gson. Parse failures on both paths come back as
 * NativeException.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.GetSchedulesOutput;
import com.amazon.piefrontservice.PieFsCustomerNotAuthorizedException;
import com.amazon.piefrontservice.PieFsDependencyException;
import com.amazon.piefrontservice.PieFsDeviceDeregisteredException;
import com.amazon.piefrontservice.PieFsException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.amazon.piefrontservice.PieFsResourceNotFoundException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSchedulesActivityUnmarshaller
        implements Unmarshaller {

    /**
     * Gson supplied at construction; only UnmarshalOutput reads it.
     */
    private final Gson gson;

    /**
     * Private, so instances are only created through the constructor that receives a Gson.
     */
    private GetSchedulesActivityUnmarshaller() {
        gson = null;
    }

    public GetSchedulesActivityUnmarshaller(final Gson gson) {
        this.gson = gson;
    }

    /**
     * Returns the mapped exception for the caller to raise, and throws only when the body cannot
     * be parsed.
     */
    @Override 
    public CoralException UnmarshalException(final String coralJsonException) throws NativeException {
        CoralException coralException = null;
        try {
            final JSONObject errorObject = new JSONObject(coralJsonException);
            // JSONException from a missing "__type" or a non-object body is converted to
            // NativeException below.
            final String exceptionType = errorObject.getString("__type");
            // Defaults to empty when the error has no "message" key.
            String exceptionMessage = "";

            if (errorObject.has("message")) {
                exceptionMessage = errorObject.getString("message");
            }

            // The suffix test lets a namespaced type such as "ns#PieFsResourceNotFoundException"
            // match. "PieFsException" is checked last, and no earlier name ends with it, so the
            // order does not alter the outcome.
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
                // Falls back to CoralUnknownException, keeping the raw type and the whole JSON
                // body.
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
            // Any exception from Gson is caught below and rethrown as NativeException.
            GetSchedulesOutput clientOutput = gson.fromJson(coralJsonOutput, GetSchedulesOutput.class);

            return clientOutput;

        } catch (Exception e) {
            throw new NativeException(e);
        }
    }

}
