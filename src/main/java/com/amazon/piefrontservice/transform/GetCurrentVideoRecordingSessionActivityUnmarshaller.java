/*
 * Turns service responses for the current video recording session call into Java objects.
 * UnmarshalException parses an error body as JSON and reads its "__type" and optional "message".
 * It picks the PieFs exception class whose name the type ends with, and falls back to
 * CoralUnknownException otherwise. UnmarshalOutput maps a success body onto
 * GetCurrentVideoRecordingSessionOutput using the injected Gson. Both methods wrap parse failures
 * in NativeException.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.GetCurrentVideoRecordingSessionOutput;
import com.amazon.piefrontservice.PieFsCustomerNotAuthorizedException;
import com.amazon.piefrontservice.PieFsDependencyException;
import com.amazon.piefrontservice.PieFsDeviceDeregisteredException;
import com.amazon.piefrontservice.PieFsDeviceOfflineException;
import com.amazon.piefrontservice.PieFsInternalServiceException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.amazon.piefrontservice.PieFsRecordingSessionNotFound;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCurrentVideoRecordingSessionActivityUnmarshaller
        implements Unmarshaller {

    /**
     * Gson supplied by the caller; only UnmarshalOutput uses it.
     */
    private final Gson gson;

    /**
     * Private, so outside code can only build instances through the constructor that takes a Gson.
     */
    private GetCurrentVideoRecordingSessionActivityUnmarshaller() {
        gson = null;
    }

    public GetCurrentVideoRecordingSessionActivityUnmarshaller(final Gson gson) {
        this.gson = gson;
    }

    /**
     * Returns the mapped exception instead of throwing it, leaving the caller to decide how to
     * raise it.
     */
    @Override 
    public CoralException UnmarshalException(final String coralJsonException) throws NativeException {
        CoralException coralException = null;
        try {
            final JSONObject errorObject = new JSONObject(coralJsonException);
            // getString throws JSONException when "__type" is missing or the body is not a JSON
            // object, which the catch below turns into NativeException.
            final String exceptionType = errorObject.getString("__type");
            // An error without a "message" field gives an exception with an empty message rather
            // than null.
            String exceptionMessage = "";

            if (errorObject.has("message")) {
                exceptionMessage = errorObject.getString("message");
            }

            // Suffix matching accepts any qualifier before the name, so a type such as
            // "ns#PieFsDeviceOfflineException" takes the PieFsDeviceOfflineException branch. None
            // of the listed names is a suffix of another, so the branch order does not change the
            // result.
            if (exceptionType.endsWith("PieFsDeviceDeregisteredException")){
                coralException = new PieFsDeviceDeregisteredException(exceptionMessage);
            } else if (exceptionType.endsWith("PieFsInvalidInputException")){
                coralException = new PieFsInvalidInputException(exceptionMessage);
            } else if (exceptionType.endsWith("PieFsCustomerNotAuthorizedException")){
                coralException = new PieFsCustomerNotAuthorizedException(exceptionMessage);
            } else if (exceptionType.endsWith("PieFsDeviceOfflineException")){
                coralException = new PieFsDeviceOfflineException(exceptionMessage);
            } else if (exceptionType.endsWith("PieFsRecordingSessionNotFound")){
                coralException = new PieFsRecordingSessionNotFound(exceptionMessage);
            } else if (exceptionType.endsWith("PieFsDependencyException")){
                coralException = new PieFsDependencyException(exceptionMessage);
            } else if (exceptionType.endsWith("PieFsInternalServiceException")){
                coralException = new PieFsInternalServiceException(exceptionMessage);
            } else {
                // An unrecognised type keeps both the type string and the whole raw JSON body.
                coralException = new CoralUnknownException(exceptionType, coralJsonException);
            }
        } catch (JSONException e) {
            throw new NativeException(e);
        }
        return coralException;
    }

    /**
     * Returns the parsed output typed as the ClientOutput interface.
     */
    @Override 
    public ClientOutput UnmarshalOutput(final String coralJsonOutput) throws NativeException {
        try {
            // Any failure from Gson, including malformed JSON, is caught below and rethrown as
            // NativeException.
            GetCurrentVideoRecordingSessionOutput clientOutput = gson.fromJson(coralJsonOutput, GetCurrentVideoRecordingSessionOutput.class);

            return clientOutput;

        } catch (Exception e) {
            throw new NativeException(e);
        }
    }

}
