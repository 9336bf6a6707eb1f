/*
 * Converts StopVideoRecording replies. An error body becomes one of six specific PieFs exceptions
 * or a CoralUnknownException, and a success body is not parsed. JSON failures in the error path
 * surface as NativeException.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.PieFsCustomerNotAuthorizedException;
import com.amazon.piefrontservice.PieFsDependencyException;
import com.amazon.piefrontservice.PieFsDeviceDeregisteredException;
import com.amazon.piefrontservice.PieFsInternalServiceException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.amazon.piefrontservice.PieFsInvalidRequestTokenException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class StopVideoRecordingActivityUnmarshaller implements Unmarshaller {
    private final Gson gson;

    /**
     * Private and unused inside the class; it leaves gson null, so callers must supply a Gson
     * through the other constructor.
     */
    private StopVideoRecordingActivityUnmarshaller() {
        gson = null;
    }

    public StopVideoRecordingActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }

    /**
     * Reads the required "__type" and the optional "message" (empty by default) from the error
     * JSON. The first known name that the type ends with decides which exception is returned.
     */
    @Override
    public CoralException UnmarshalException(String exception) throws NativeException {
        try {
            String errorMessage = "";
            JSONObject exceptionObj = new JSONObject(exception);
            String exceptionType = exceptionObj.getString("__type");

            if (exceptionObj.has("message")) {
                errorMessage = exceptionObj.getString("message");
            }

            // Suffix matching lets a prefixed "ns#PieFsDeviceDeregisteredException" map here as
            // well.
            if (exceptionType.endsWith("PieFsDeviceDeregisteredException")) {
                return new PieFsDeviceDeregisteredException(errorMessage);
            }
            if (exceptionType.endsWith("PieFsInvalidInputException")) {
                return new PieFsInvalidInputException(errorMessage);
            }
            if (exceptionType.endsWith("PieFsCustomerNotAuthorizedException")) {
                return new PieFsCustomerNotAuthorizedException(errorMessage);
            }
            // Unlike the start and prewarm calls, this call maps PieFsInvalidRequestTokenException
            // and has no branches for the privacy-mode, device-offline or recording-ongoing names.
            if (exceptionType.endsWith("PieFsInvalidRequestTokenException")) {
                return new PieFsInvalidRequestTokenException(errorMessage);
            }
            if (exceptionType.endsWith("PieFsDependencyException")) {
                return new PieFsDependencyException(errorMessage);
            }
            if (exceptionType.endsWith("PieFsInternalServiceException")) {
                return new PieFsInternalServiceException(errorMessage);
            }
            // Unlisted types, such as a plain PieFsException or "x#PieFsDeviceOfflineException",
            // become CoralUnknownException with the type and the raw body.
            return new CoralUnknownException(exceptionType, exception);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    /**
     * Returns null without reading the body, so callers receive no output object for
     * StopVideoRecording.
     */
    @Override
    public ClientOutput UnmarshalOutput(String output) throws NativeException {
        return null;
    }
}
