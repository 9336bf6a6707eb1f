/*
 * Handles the service's replies to the LC_SetLockStatus call for the Coral client.
 * UnmarshalException reads an error body with org.json and maps its "__type" suffix to one of five
 * PieFs exceptions or to CoralUnknownException. UnmarshalOutput returns null, so a successful call
 * carries no output object and the Gson field is never read.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.PieFsDependencyException;
import com.amazon.piefrontservice.PieFsDeviceDeregisteredException;
import com.amazon.piefrontservice.PieFsException;
import com.amazon.piefrontservice.PieFsInternalErrorException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class LC_SetLockStatusActivityUnmarshaller implements Unmarshaller {

    /**
     * Stored by the public constructor; neither method here reads it.
     */
    private final Gson gson;

    private LC_SetLockStatusActivityUnmarshaller() {
        gson = null;
    }

    @Override
    public CoralException UnmarshalException(String jsonError) throws NativeException {
        try {
            JSONObject jsonObj = new JSONObject(jsonError);
            // A body that is not a JSON object, or that lacks "__type", throws JSONException,
            // which the catch turns into NativeException.
            String errorType = jsonObj.getString("__type");
            String errorMessage = "";
            if (jsonObj.has("message")) {
                errorMessage = jsonObj.getString("message");
            }

            // Suffix matching lets "ns#PieFsInternalErrorException" select
            // PieFsInternalErrorException. Any type not matched by these five names becomes
            // CoralUnknownException with the type and the raw body.
            if (errorType.endsWith("PieFsDependencyException")) {
                return new PieFsDependencyException(errorMessage);
            } else if (errorType.endsWith("PieFsInternalErrorException")) {
                return new PieFsInternalErrorException(errorMessage);
            } else if (errorType.endsWith("PieFsDeviceDeregisteredException")) {
                return new PieFsDeviceDeregisteredException(errorMessage);
            } else if (errorType.endsWith("PieFsInvalidInputException")) {
                return new PieFsInvalidInputException(errorMessage);
            } else if (errorType.endsWith("PieFsException")) {
                return new PieFsException(errorMessage);
            } else return new CoralUnknownException(errorType, jsonError);
        } catch (JSONException jsonException) {
            throw new NativeException(jsonException);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String jsonOutput) throws NativeException {
        // Returns null without parsing jsonOutput; callers get no output object on success.
        return null;
    }

    /**
     * Stores the given Gson; the private no-argument constructor leaves it null.
     */
    public LC_SetLockStatusActivityUnmarshaller(final Gson gson) {
        this.gson = gson;
    }
}
