/*
 * Handles replies of one service call whose success body is not decoded. UnmarshalOutput returns
 * null, while UnmarshalException recognizes a single error suffix from "__type". Anything else
 * becomes CoralUnknownException, and malformed error JSON becomes NativeException.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.PieFsInvitationNotFoundException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class resendCameraSharingInvitationActivityUnmarshaller implements Unmarshaller {
    /**
     * Kept and set by the constructors although no method here reads it.
     */
    private final Gson gson;

    private resendCameraSharingInvitationActivityUnmarshaller() {
        gson = null;
    }

    public  resendCameraSharingInvitationActivityUnmarshaller( Gson gson )
    {
        this.gson = gson;
    }

    @Override
    public ClientOutput UnmarshalOutput(String json) throws NativeException {
        // Ignores the body; callers receive null as the output object.
        return null;
    }

    @Override
    public CoralException UnmarshalException(String uncastException)
            throws NativeException {
        JSONObject json;
        try {
            json = new JSONObject( uncastException );


            // Absence of "__type" throws JSONException, rethrown below as NativeException.
            String exceptionType = json.getString("__type");
            String message = "";
            if(json.has("message")){
                message= json.getString("message");
            }


            // Example: "x.PieFsInvitationNotFoundException" with message "m" gives
            // PieFsInvitationNotFoundException("m").
            if (exceptionType.endsWith("PieFsInvitationNotFoundException")) {
                return new PieFsInvitationNotFoundException(message);
            }


            // Every other type name, with the raw body.
            return new CoralUnknownException(exceptionType, uncastException);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }
}
