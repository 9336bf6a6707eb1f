/*
 * Turns GetSchedulingOverview responses into Java objects. UnmarshalException reads "__type" and
 * an optional "message" from a JSON error body and maps three PieFs type suffixes to their
 * exception classes, with CoralUnknownException for anything else. UnmarshalOutput deserializes a
 * success body into GetSchedulingOverviewOutput with the injected Gson, and both paths wrap
 * failures in NativeException.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.GetSchedulingOverviewOutput;
import com.amazon.piefrontservice.PieFsDependencyException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.amazon.piefrontservice.PieFsResourceNotFoundException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSchedulingOverviewActivityUnmarshaller
        implements Unmarshaller {

    /**
     * Caller-provided Gson used when deserializing output.
     */
    private final Gson gson;

    /**
     * Private, so callers must go through the constructor that takes a Gson.
     */
    private GetSchedulingOverviewActivityUnmarshaller() {
        gson = null;
    }

    public GetSchedulingOverviewActivityUnmarshaller(final Gson gson) {
        this.gson = gson;
    }

    /**
     * Returns, and does not throw, the exception matching the error body.
     */
    @Override 
    public CoralException UnmarshalException(final String coralJsonException) throws NativeException {
        CoralException coralException = null;
        try {
            final JSONObject errorObject = new JSONObject(coralJsonException);
            // A body lacking "__type" throws JSONException, reported as NativeException.
            final String exceptionType = errorObject.getString("__type");
            // Remains empty if the error has no "message".
            String exceptionMessage = "";

            if (errorObject.has("message")) {
                exceptionMessage = errorObject.getString("message");
            }

            // Only three types are recognised here; any other PieFs type, such as an authorization
            // error, falls through to CoralUnknownException.
            if (exceptionType.endsWith("PieFsInvalidInputException")){
                coralException = new PieFsInvalidInputException(exceptionMessage);
            } else if (exceptionType.endsWith("PieFsResourceNotFoundException")){
                coralException = new PieFsResourceNotFoundException(exceptionMessage);
            } else if (exceptionType.endsWith("PieFsDependencyException")){
                coralException = new PieFsDependencyException(exceptionMessage);
            } else {
                // Keeps the unrecognised type name together with the full raw JSON.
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
            // Gson parsing errors are caught below and surface as NativeException.
            GetSchedulingOverviewOutput clientOutput = gson.fromJson(coralJsonOutput, GetSchedulingOverviewOutput.class);

            return clientOutput;

        } catch (Exception e) {
            throw new NativeException(e);
        }
    }

}
