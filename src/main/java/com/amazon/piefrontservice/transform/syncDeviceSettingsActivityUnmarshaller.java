/*
 * Decodes replies of one service call. UnmarshalException parses the error JSON and tests "__type"
 * against seven suffixes in order, building the first match with the optional "message", or
 * CoralUnknownException when none match. UnmarshalOutput uses the Gson passed to the public
 * constructor to bind the success body to SyncDeviceSettingsOutput. JSON failures in either method
 * are rethrown as NativeException, the one checked type the interface declares.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.PieFsConcurrentModificationException;
import com.amazon.piefrontservice.PieFsCustomerNotAuthorizedException;
import com.amazon.piefrontservice.PieFsDependencyException;
import com.amazon.piefrontservice.PieFsDeviceDeregisteredException;
import com.amazon.piefrontservice.PieFsException;
import com.amazon.piefrontservice.PieFsInternalErrorException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.amazon.piefrontservice.SyncDeviceSettingsOutput;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class syncDeviceSettingsActivityUnmarshaller implements Unmarshaller {
    /**
     * The private constructor leaves this null and is callable only inside the class, so usable
     * instances carry a supplied Gson.
     */
    private final Gson gson;

    private syncDeviceSettingsActivityUnmarshaller() {
        gson = null;
    }

    public  syncDeviceSettingsActivityUnmarshaller( Gson gson )
    {
        this.gson = gson;
    }

    @Override
    public CoralException UnmarshalException(String uncastException)
            throws NativeException {
        JSONObject json;
        try {
            json = new JSONObject( uncastException );


            // A missing "__type" throws JSONException, which is reported as NativeException.
            String exceptionType = json.getString("__type");
            String message = "";
            // Absent "message" leaves the empty default, so typed exceptions may carry "".
            if(json.has("message")){
                message= json.getString("message");
            }


            if (exceptionType.endsWith("PieFsCustomerNotAuthorizedException")) {
                return new PieFsCustomerNotAuthorizedException(message);
            }

            // Suffix match: "x.PieFsConcurrentModificationException" qualifies as well as the bare
            // name.
            if (exceptionType.endsWith("PieFsConcurrentModificationException")) {
                return new PieFsConcurrentModificationException(message);
            }

            if (exceptionType.endsWith("PieFsDependencyException")) {
                return new PieFsDependencyException(message);
            }

            if (exceptionType.endsWith("PieFsInternalErrorException")) {
                return new PieFsInternalErrorException(message);
            }

            if (exceptionType.endsWith("PieFsDeviceDeregisteredException")) {
                return new PieFsDeviceDeregisteredException(message);
            }

            if (exceptionType.endsWith("PieFsInvalidInputException")) {
                return new PieFsInvalidInputException(message);
            }

            // Last and broadest. None of the six earlier names ends in "PieFsException", so the
            // order does not change any outcome; only names ending exactly in that text reach it.
            if (exceptionType.endsWith("PieFsException")) {
                return new PieFsException(message);
            }


            // Example: {"__type":"Other","message":"m"} returns CoralUnknownException("Other",
            // body), with the message kept only inside the body.
            return new CoralUnknownException(exceptionType, uncastException);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String json) throws NativeException {
        try {
            // SyncDeviceSettingsOutput must be a ClientOutput for this return to compile; any
            // exception raised by Gson is wrapped.
            return gson.fromJson(json, SyncDeviceSettingsOutput.class);
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }
}
