/*
 * Decodes GetVideoRecordingStatus responses. Error envelopes map to one of seven typed exceptions
 * by the suffix of their __type, or to CoralUnknownException. Success bodies become
 * GetVideoRecordingStatusOutput through the Gson given at construction. Both paths turn JSON
 * failures into NativeException.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.GetVideoRecordingStatusOutput;
import com.amazon.piefrontservice.PieFsCustomerNotAuthorizedException;
import com.amazon.piefrontservice.PieFsDependencyException;
import com.amazon.piefrontservice.PieFsDeviceDeregisteredException;
import com.amazon.piefrontservice.PieFsDeviceOfflineException;
import com.amazon.piefrontservice.PieFsInternalServiceException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.amazon.piefrontservice.PieFsInvalidRequestTokenException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetVideoRecordingStatusActivityUnmarshaller implements
        Unmarshaller {

    /**
     * Read only by UnmarshalOutput; error envelopes are parsed with org.json.
     */
    private final Gson gson;

    public GetVideoRecordingStatusActivityUnmarshaller(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public CoralException UnmarshalException(String encodedOutput)
            throws NativeException {
        try {
            // Invalid JSON, or no __type key, throws JSONException and surfaces as
            // NativeException.
            final JSONObject errorEnvelope = new JSONObject(encodedOutput);
            final String type = errorEnvelope.getString("__type");
            String message = "";
            // A missing message leaves the empty string.
            if (errorEnvelope.has("message")) {
                message = errorEnvelope.getString("message");
            }
            // The first suffix that matches wins, but none of the seven names ends with another,
            // so reordering these checks changes no result; e.g. "a#PieFsDeviceOfflineException"
            // maps only to PieFsDeviceOfflineException.
            if (type.endsWith("PieFsDeviceDeregisteredException")) {
                return new PieFsDeviceDeregisteredException(message);
            }
            if (type.endsWith("PieFsInvalidInputException")) {
                return new PieFsInvalidInputException(message);
            }
            if (type.endsWith("PieFsCustomerNotAuthorizedException")) {
                return new PieFsCustomerNotAuthorizedException(message);
            }
            if (type.endsWith("PieFsDeviceOfflineException")) {
                return new PieFsDeviceOfflineException(message);
            }
            if (type.endsWith("PieFsInvalidRequestTokenException")) {
                return new PieFsInvalidRequestTokenException(message);
            }
            if (type.endsWith("PieFsDependencyException")) {
                return new PieFsDependencyException(message);
            }
            if (type.endsWith("PieFsInternalServiceException")) {
                return new PieFsInternalServiceException(message);
            }
            // Any other type keeps its name and the entire raw payload.
            return new CoralUnknownException(type, encodedOutput);
        } catch (final JSONException ex) {
            throw new NativeException(ex);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String encodedOutput)
            throws NativeException {
        try {
            // Any exception from Gson is wrapped as NativeException.
            return gson.fromJson(encodedOutput,
                    GetVideoRecordingStatusOutput.class);
        } catch (Exception ex) {
            throw new NativeException(ex);
        }
    }

    /**
     * Prevents construction without a Gson; the final field must still be assigned.
     */
    private GetVideoRecordingStatusActivityUnmarshaller() {
        gson = null;
    }
}
