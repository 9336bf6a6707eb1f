/*
 * Turns raw JSON replies of the CheckDeviceConnectivity call into either a
 * CheckDeviceConnectivityOutput or a modeled exception. Both paths wrap parse failures in
 * NativeException, so callers see a single failure type for malformed input.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.CheckDeviceConnectivityOutput;
import com.amazon.piefrontservice.PieFsCustomerNotAuthorizedException;
import com.amazon.piefrontservice.PieFsDependencyException;
import com.amazon.piefrontservice.PieFsDeviceDeregisteredException;
import com.amazon.piefrontservice.PieFsInternalErrorException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckDeviceConnectivityActivityUnmarshaller implements
    Unmarshaller {

    /**
     * Used only by UnmarshalOutput. Error decoding reads the reply with org.json instead.
     */
    private final Gson gson;

    private CheckDeviceConnectivityActivityUnmarshaller() {
        gson = null;
    }

    /**
     * <p>
     * Unmarshalls an exception JSON object into the appropriate exception bean.
     *
     * @param {@link String}
     *
     * @return {@link CoralException}
     */
    @Override
    public CoralException UnmarshalException(String response) throws NativeException {
        try {
            // Non-object JSON, or a missing or non-string "__type", raises JSONException here or
            // on the next lines. That exception becomes the NativeException below.
            JSONObject jsonObject = new JSONObject(response);
            String message = "";
            // Holds the raw "__type" value, which may carry a prefix before the class name. For
            // that reason the checks below match by suffix.
            String exceptionClassSimpleName = jsonObject.getString("__type");

            // The message field may or may not appear in JSON
            if (jsonObject.has("message")) {
                message = jsonObject.getString("message");
            }

            // Initialize based on specific exceptions raised
            if (exceptionClassSimpleName.endsWith("PieFsInternalErrorException")) {
                return new PieFsInternalErrorException(message);
            } else if (exceptionClassSimpleName.endsWith("PieFsDeviceDeregisteredException")) {
                return new PieFsDeviceDeregisteredException(message);
            } else if (exceptionClassSimpleName.endsWith("PieFsInvalidInputException")) {
                return new PieFsInvalidInputException(message);
            } else if (exceptionClassSimpleName.endsWith("PieFsCustomerNotAuthorizedException")) {
                return new PieFsCustomerNotAuthorizedException(message);
            } else if (exceptionClassSimpleName.endsWith("PieFsDependencyException")) {
                return new PieFsDependencyException(message);
            } else {
                // Any unmodeled type is kept rather than dropped. Both the raw type name and the
                // whole response text go into CoralUnknownException.
                return new CoralUnknownException(exceptionClassSimpleName, response);
            }

        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    /**
     * <p>
     * Unmarshalls basic JSON to a {@link CheckDeviceConnectivityOutput}
     * </p>
     * 
     * @param {@link String}
     *
     * @return {@link ClientOutput}
     */
    @Override
    public ClientOutput UnmarshalOutput(String response) throws NativeException {
        try {
            // Every exception from Gson is caught here, not only JSON syntax errors. All of them
            // surface as NativeException.
            return gson.fromJson(response, CheckDeviceConnectivityOutput.class);
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }

    public CheckDeviceConnectivityActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }
}
