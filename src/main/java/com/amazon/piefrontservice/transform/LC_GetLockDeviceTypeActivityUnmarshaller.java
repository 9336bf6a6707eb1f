/*
 * Turns the service's replies to the LC_GetLockDeviceType call into Java objects for the Coral
 * client. UnmarshalException reads an error body with org.json and picks one of four PieFs
 * exceptions or CoralUnknownException. UnmarshalOutput decodes a success body into
 * LC_GetLockDeviceTypeOutput with the stored Gson. Malformed input in either method is thrown as
 * NativeException.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.LC_GetLockDeviceTypeOutput;
import com.amazon.piefrontservice.PieFsCustomerNotAuthorizedException;
import com.amazon.piefrontservice.PieFsException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.amazon.piefrontservice.PieFsResourceNotFoundException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class LC_GetLockDeviceTypeActivityUnmarshaller implements Unmarshaller {

    /**
     * Read only by UnmarshalOutput; the error path parses with org.json and needs no Gson.
     */
    private final Gson gson;

    private LC_GetLockDeviceTypeActivityUnmarshaller() {
        gson = null;
    }

    @Override
    public CoralException UnmarshalException(String jsonError) throws NativeException {
        try {
            JSONObject jsonObj = new JSONObject(jsonError);
            // A missing "__type" key or a body that is not a JSON object raises JSONException,
            // which becomes NativeException below.
            String errorType = jsonObj.getString("__type");
            String errorMessage = "";
            if (jsonObj.has("message")) {
                errorMessage = jsonObj.getString("message");
            }

            // Each test matches the end of the type, so "ns#PieFsCustomerNotAuthorizedException"
            // maps to PieFsCustomerNotAuthorizedException. Types ending in none of the four names
            // become CoralUnknownException, holding the type and the full error body.
            if (errorType.endsWith("PieFsCustomerNotAuthorizedException")) {
                return new PieFsCustomerNotAuthorizedException(errorMessage);
            } else if (errorType.endsWith("PieFsResourceNotFoundException")) {
                return new PieFsResourceNotFoundException(errorMessage);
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
        try {
            // Decoding failures of any kind are caught below and rethrown as NativeException.
            LC_GetLockDeviceTypeOutput obj = gson.fromJson(jsonOutput, LC_GetLockDeviceTypeOutput.class);
            return obj;
        } catch(Exception e) {
            throw new NativeException(e);
        }
    }

    /**
     * Takes the Gson used for success bodies; the private no-argument constructor leaves gson
     * null.
     */
    public LC_GetLockDeviceTypeActivityUnmarshaller(final Gson gson) {
        this.gson = gson;
    }
}
