/*
 * Turns GetSchedulingPreferences responses into Java objects. UnmarshalException reads "__type"
 * and an optional "message" from a JSON error body. It maps three PieFs type suffixes onto their
 * exception classes, and anything else onto CoralUnknownException. UnmarshalOutput deserializes a
 * success body into GetSchedulingPreferencesOutput with the injected Gson. JSON and Gson errors
 * are both rethrown as NativeException.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.GetSchedulingPreferencesOutput;
import com.amazon.piefrontservice.PieFsDependencyException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.amazon.piefrontservice.PieFsResourceNotFoundException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSchedulingPreferencesActivityUnmarshaller
        implements Unmarshaller {

    /**
     * Gson handed in by the caller; used only by UnmarshalOutput.
     */
    private final Gson gson;

    /**
     * Private, so a Gson must always be supplied through the public constructor.
     */
    private GetSchedulingPreferencesActivityUnmarshaller() {
        gson = null;
    }

    public GetSchedulingPreferencesActivityUnmarshaller(final Gson gson) {
        this.gson = gson;
    }

    /**
     * Produces the exception object and returns it; the caller is responsible for throwing it.
     */
    @Override 
    public CoralException UnmarshalException(final String coralJsonException) throws NativeException {
        CoralException coralException = null;
        try {
            final JSONObject errorObject = new JSONObject(coralJsonException);
            // JSONException from a missing "__type" is caught below and rethrown as
            // NativeException.
            final String exceptionType = errorObject.getString("__type");
            // Empty by default when no "message" key is present.
            String exceptionMessage = "";

            if (errorObject.has("message")) {
                exceptionMessage = errorObject.getString("message");
            }

            // Three suffixes are matched, so a type like "ns#PieFsInvalidInputException" maps to
            // PieFsInvalidInputException, and any other type goes to the fallback.
            if (exceptionType.endsWith("PieFsInvalidInputException")){
                coralException = new PieFsInvalidInputException(exceptionMessage);
            } else if (exceptionType.endsWith("PieFsResourceNotFoundException")){
                coralException = new PieFsResourceNotFoundException(exceptionMessage);
            } else if (exceptionType.endsWith("PieFsDependencyException")){
                coralException = new PieFsDependencyException(exceptionMessage);
            } else {
                // The fallback retains the unknown type and the entire raw JSON body.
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
            // Any Gson failure, such as malformed JSON, is wrapped as NativeException below.
            GetSchedulingPreferencesOutput clientOutput = gson.fromJson(coralJsonOutput, GetSchedulingPreferencesOutput.class);

            return clientOutput;

        } catch (Exception e) {
            throw new NativeException(e);
        }
    }

}
