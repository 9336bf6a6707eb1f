/*
 * Handles the service's replies to the LC_SetRequestStatus call for the Coral client. Error bodies
 * are read with org.json and mapped by "__type" suffix to one of four PieFs exceptions or to
 * CoralUnknownException. UnmarshalOutput returns null, so a successful call yields no output
 * object and the Gson field is never read.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.PieFsDeviceDeregisteredException;
import com.amazon.piefrontservice.PieFsException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.amazon.piefrontservice.PieFsResourceNotFoundException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class LC_SetRequestStatusActivityUnmarshaller implements Unmarshaller {

    /**
     * Stored by the public constructor; neither method in this class reads it.
     */
    private final Gson gson;

    private LC_SetRequestStatusActivityUnmarshaller() {
        gson = null;
    }

    @Override
    public CoralException UnmarshalException(String jsonError) throws NativeException {
        try {
            JSONObject jsonObj = new JSONObject(jsonError);
            // Raises JSONException for non-JSON text or a missing "__type"; the catch below
            // rethrows it as NativeException.
            String errorType = jsonObj.getString("__type");
            String errorMessage = "";
            if (jsonObj.has("message")) {
                errorMessage = jsonObj.getString("message");
            }

            // By suffix, "ns#PieFsDeviceDeregisteredException" maps to
            // PieFsDeviceDeregisteredException. Unmatched types become CoralUnknownException with
            // the type and the whole body.
            if (errorType.endsWith("PieFsResourceNotFoundException")) {
                return new PieFsResourceNotFoundException(errorMessage);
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
        // Returns null without reading jsonOutput, so success produces no output object.
        return null;
    }

    /**
     * Stores the Gson it is given; the private constructor sets it to null.
     */
    public LC_SetRequestStatusActivityUnmarshaller(final Gson gson) {
        this.gson = gson;
    }
}
