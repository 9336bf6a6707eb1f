/*
 * Maps replies of one service call to Java objects. Error bodies become one of two typed
 * exceptions, or a generic unknown one, by matching the end of "__type". Success bodies are bound
 * by the injected Gson into GetSubscriptionStringsResponse. Parse failures in either path are
 * rethrown as NativeException.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.GetSubscriptionStringsResponse;
import com.amazon.piefrontservice.PieFsInternalServiceException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class getSubscriptionStringsActivityUnmarshaller implements Unmarshaller {
    /**
     * Final and supplied by the public constructor; the private constructor sets it to null and
     * only this class can call it.
     */
    private final Gson gson;

    private getSubscriptionStringsActivityUnmarshaller() {
        gson = null;
    }

    public  getSubscriptionStringsActivityUnmarshaller( Gson gson )
    {
        this.gson = gson;
    }

    @Override
    public CoralException UnmarshalException(String uncastException)
            throws NativeException {
        JSONObject json;
        try {
            json = new JSONObject( uncastException );


            String exceptionType = json.getString("__type");
            // Defaults to empty so a body without "message" still produces a typed exception
            // rather than failing.
            String message = "";
            if(json.has("message")){
                message= json.getString("message");
            }


            // Example: {"__type":"x.PieFsInvalidInputException"} with no message returns
            // PieFsInvalidInputException(""); neither checked name ends with the other, so
            // swapping the checks gives the same results.
            if (exceptionType.endsWith("PieFsInvalidInputException")) {
                return new PieFsInvalidInputException(message);
            }

            if (exceptionType.endsWith("PieFsInternalServiceException")) {
                return new PieFsInternalServiceException(message);
            }


            // Unmatched names fall through with the type and the untouched body.
            return new CoralUnknownException(exceptionType, uncastException);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String json) throws NativeException {
        try {
            // Gson maps the body's fields onto the response class; any exception raised here is
            // wrapped, so callers handle only NativeException.
            return gson.fromJson(json, GetSubscriptionStringsResponse.class);
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }
}
