/*
 * Converts StartVideoRecording replies: an error body becomes one of eight specific PieFs
 * exceptions or a CoralUnknownException, and a success body becomes a StartVideoRecordingOutput.
 * JSON and Gson failures surface as NativeException. Gson is fixed at construction and is used
 * only for success bodies.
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
import com.amazon.piefrontservice.PieFsDeviceOfflineException;
import com.amazon.piefrontservice.PieFsInternalServiceException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.amazon.piefrontservice.PieFsPrivacyModeException;
import com.amazon.piefrontservice.PieFsRecordingOngoingException;
import com.amazon.piefrontservice.StartVideoRecordingOutput;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class StartVideoRecordingActivityUnmarshaller implements Unmarshaller {
    private final Gson gson;

    /**
     * Private and unused inside the class; it leaves gson null, so outside code must use the Gson
     * constructor.
     */
    private StartVideoRecordingActivityUnmarshaller() {
        gson = null;
    }

    public StartVideoRecordingActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }

    /**
     * Takes the required "__type" and the optional "message" (empty when missing) from the error
     * JSON, then returns the exception for the first known name the type ends with.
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

            // endsWith tolerates a prefix: "ns#PieFsPrivacyModeException" maps to
            // PieFsPrivacyModeException carrying the body's message.
            if (exceptionType.endsWith("PieFsPrivacyModeException")) {
                return new PieFsPrivacyModeException(errorMessage);
            }
            if (exceptionType.endsWith("PieFsDeviceDeregisteredException")) {
                return new PieFsDeviceDeregisteredException(errorMessage);
            }
            if (exceptionType.endsWith("PieFsInvalidInputException")) {
                return new PieFsInvalidInputException(errorMessage);
            }
            if (exceptionType.endsWith("PieFsCustomerNotAuthorizedException")) {
                return new PieFsCustomerNotAuthorizedException(errorMessage);
            }
            if (exceptionType.endsWith("PieFsDeviceOfflineException")) {
                return new PieFsDeviceOfflineException(errorMessage);
            }
            if (exceptionType.endsWith("PieFsDependencyException")) {
                return new PieFsDependencyException(errorMessage);
            }
            if (exceptionType.endsWith("PieFsInternalServiceException")) {
                return new PieFsInternalServiceException(errorMessage);
            }
            // This is the last mapped name; this call has no branch for the base PieFsException.
            if (exceptionType.endsWith("PieFsRecordingOngoingException")) {
                return new PieFsRecordingOngoingException(errorMessage);
            }
            // Any unlisted type, including a plain PieFsException, becomes CoralUnknownException
            // holding the type and the full raw body.
            return new CoralUnknownException(exceptionType, exception);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    /**
     * Gson maps the success body onto StartVideoRecordingOutput, which is returned as
     * ClientOutput; any parsing exception is wrapped in NativeException.
     */
    @Override
    public ClientOutput UnmarshalOutput(String output) throws NativeException {
        try {
            StartVideoRecordingOutput modelResponse = gson.fromJson(output, StartVideoRecordingOutput.class);
            return modelResponse;
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }
}
