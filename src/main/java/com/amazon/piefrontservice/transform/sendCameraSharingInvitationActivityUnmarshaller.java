/*
 * Handles replies of one service call. Success bodies are not parsed: UnmarshalOutput returns
 * null. Error bodies are parsed as JSON, and the ending of "__type" picks one of five typed
 * exceptions, each built with the optional "message". Unmatched names become
 * CoralUnknownException, and bad JSON becomes NativeException.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.PieFsCameraSharingException;
import com.amazon.piefrontservice.PieFsCustomerNotAuthorizedException;
import com.amazon.piefrontservice.PieFsEmailNotificationException;
import com.amazon.piefrontservice.PieFsMaxInvitationLimitReachedException;
import com.amazon.piefrontservice.PieFsRelationshipAlreadyExistsException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class sendCameraSharingInvitationActivityUnmarshaller implements Unmarshaller {
    /**
     * Stored by the constructors but read by no method in this class.
     */
    private final Gson gson;

    private sendCameraSharingInvitationActivityUnmarshaller() {
        gson = null;
    }

    public  sendCameraSharingInvitationActivityUnmarshaller( Gson gson )
    {
        this.gson = gson;
    }

    @Override
    public ClientOutput UnmarshalOutput(String json) throws NativeException {
        // Returns null without reading the body, so callers get no output object for this call.
        return null;
    }

    @Override
    public CoralException UnmarshalException(String uncastException)
            throws NativeException {
        JSONObject json;
        try {
            json = new JSONObject( uncastException );


            // The "__type" key is required; without it JSONException is thrown and wrapped below.
            String exceptionType = json.getString("__type");
            String message = "";
            if(json.has("message")){
                // Optional; if absent the typed exception gets an empty message.
                message= json.getString("message");
            }


            // First match returns. The five names share only the prefix, and none ends with
            // another, so their order does not change the result.
            if (exceptionType.endsWith("PieFsMaxInvitationLimitReachedException")) {
                return new PieFsMaxInvitationLimitReachedException(message);
            }

            if (exceptionType.endsWith("PieFsCameraSharingException")) {
                return new PieFsCameraSharingException(message);
            }

            // Example: {"__type":"x.PieFsCustomerNotAuthorizedException","message":"m"} yields
            // PieFsCustomerNotAuthorizedException("m").
            if (exceptionType.endsWith("PieFsCustomerNotAuthorizedException")) {
                return new PieFsCustomerNotAuthorizedException(message);
            }

            if (exceptionType.endsWith("PieFsRelationshipAlreadyExistsException")) {
                return new PieFsRelationshipAlreadyExistsException(message);
            }

            if (exceptionType.endsWith("PieFsEmailNotificationException")) {
                return new PieFsEmailNotificationException(message);
            }


            // Unmatched type names keep the full body for the caller.
            return new CoralUnknownException(exceptionType, uncastException);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }
}
