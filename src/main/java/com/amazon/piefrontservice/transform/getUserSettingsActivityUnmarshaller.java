/*
 * Decodes replies of one service call. UnmarshalException parses the error JSON, reads "__type"
 * and an optional "message", and tests the type against four known suffixes before falling back to
 * CoralUnknownException. UnmarshalOutput binds a success body to UserSettingsInfoResponse through
 * the Gson given at construction. JSON errors in both are reported as NativeException.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.PieFsDependencyException;
import com.amazon.piefrontservice.PieFsException;
import com.amazon.piefrontservice.PieFsInternalErrorException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.amazon.piefrontservice.UserSettingsInfoResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class getUserSettingsActivityUnmarshaller implements Unmarshaller {
    /**
     * Only the public constructor supplies a usable instance; the private one stores null.
     */
    private final Gson gson;

    private getUserSettingsActivityUnmarshaller() {
        gson = null;
    }

    public  getUserSettingsActivityUnmarshaller( Gson gson )
    {
        this.gson = gson;
    }

    @Override
    public CoralException UnmarshalException(String uncastException)
            throws NativeException {
        JSONObject json;
        try {
            json = new JSONObject( uncastException );


            // Missing "__type" throws JSONException here, ending in NativeException.
            String exceptionType = json.getString("__type");
            String message = "";
            if(json.has("message")){
                message= json.getString("message");
            }


            // Checks run in order and the first suffix match wins; a name such as
            // "x.PieFsDependencyException" matches.
            if (exceptionType.endsWith("PieFsDependencyException")) {
                return new PieFsDependencyException(message);
            }

            if (exceptionType.endsWith("PieFsInternalErrorException")) {
                return new PieFsInternalErrorException(message);
            }

            if (exceptionType.endsWith("PieFsInvalidInputException")) {
                return new PieFsInvalidInputException(message);
            }

            // Checked last. None of the three names above ends in "PieFsException", so this only
            // catches names ending in exactly that text, like "x.PieFsException".
            if (exceptionType.endsWith("PieFsException")) {
                return new PieFsException(message);
            }


            // Example: {"__type":"Throttled"} gives CoralUnknownException("Throttled", body) with
            // the body kept whole.
            return new CoralUnknownException(exceptionType, uncastException);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String json) throws NativeException {
        try {
            // The result is returned as ClientOutput, which UserSettingsInfoResponse must
            // implement for this to compile.
            return gson.fromJson(json, UserSettingsInfoResponse.class);
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }
}
