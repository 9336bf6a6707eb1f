/*
 * Handles replies of one service call. The success body is ignored and UnmarshalOutput returns
 * null. Error bodies are parsed for "__type" and an optional "message", and six suffix checks
 * select a typed exception. Unmatched names become CoralUnknownException, and malformed JSON
 * becomes NativeException.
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
import com.amazon.piefrontservice.PieFsException;
import com.amazon.piefrontservice.PieFsInternalErrorException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class setRequestStatusActivityUnmarshaller implements Unmarshaller {
    /**
     * Set by the constructors; no method in this class uses it.
     */
    private final Gson gson;

    private setRequestStatusActivityUnmarshaller() {
        gson = null;
    }

    public  setRequestStatusActivityUnmarshaller( Gson gson )
    {
        this.gson = gson;
    }

    @Override
    public ClientOutput UnmarshalOutput(String json) throws NativeException {
        // The body is never read; the caller always receives null.
        return null;
    }

    @Override
    public CoralException UnmarshalException(String uncastException)
            throws NativeException {
        JSONObject json;
        try {
            json = new JSONObject( uncastException );


            // Throws JSONException when "__type" is missing, which is rewrapped as
            // NativeException.
            String exceptionType = json.getString("__type");
            String message = "";
            if(json.has("message")){
                message= json.getString("message");
            }


            // Checks run top to bottom and the first matching suffix returns.
            if (exceptionType.endsWith("PieFsCustomerNotAuthorizedException")) {
                return new PieFsCustomerNotAuthorizedException(message);
            }

            if (exceptionType.endsWith("PieFsDependencyException")) {
                return new PieFsDependencyException(message);
            }

            if (exceptionType.endsWith("PieFsInternalErrorException")) {
                return new PieFsInternalErrorException(message);
            }

            // Example: {"__type":"x.PieFsDeviceDeregisteredException","message":"m"} yields
            // PieFsDeviceDeregisteredException("m").
            if (exceptionType.endsWith("PieFsDeviceDeregisteredException")) {
                return new PieFsDeviceDeregisteredException(message);
            }

            if (exceptionType.endsWith("PieFsInvalidInputException")) {
                return new PieFsInvalidInputException(message);
            }

            // The broadest check, placed last. None of the five names above ends in
            // "PieFsException", so moving it would not change any result.
            if (exceptionType.endsWith("PieFsException")) {
                return new PieFsException(message);
            }


            // Every other name keeps both the type and the raw body.
            return new CoralUnknownException(exceptionType, uncastException);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }
}
