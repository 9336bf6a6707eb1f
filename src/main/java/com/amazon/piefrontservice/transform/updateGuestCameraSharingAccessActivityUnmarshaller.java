/*
 * Maps error responses from the guest camera-sharing update call into exceptions.
 * UnmarshalException reads "__type" and "message" with org.json and returns one of two service
 * exceptions or a CoralUnknownException. UnmarshalOutput returns no object for a success body.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.PieFsCustomerNotAuthorizedException;
import com.amazon.piefrontservice.PieFsRelationshipMissingException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class updateGuestCameraSharingAccessActivityUnmarshaller implements
        Unmarshaller {
    /**
     * Final field assigned by each constructor.
     */
    private final Gson gson;

    /**
     * Private so callers must pass a Gson; null satisfies the final-field rule.
     */
    private updateGuestCameraSharingAccessActivityUnmarshaller() {
        gson = null;
    }

    public ClientOutput UnmarshalOutput(String responseBody)
            throws NativeException {
        // Ignores the body and returns null, so a success response produces no output object for
        // the caller.
        return null;
    }

    public CoralException UnmarshalException(String responseBody)
            throws NativeException {
        try {
            // A non-object body, or one without "__type", raises JSONException, which the catch
            // below rewraps as NativeException.
            JSONObject jsonObject = new JSONObject(responseBody);
            String exceptionType = jsonObject.getString("__type");
            // replace 'exceptionMessage' with json value when it exists
            String exceptionMessage = "";
            if(jsonObject.has("message")) {
                exceptionMessage = jsonObject.getString("message");
            }
            // Suffix matching accepts qualified names. Only these two exception types are
            // recognised for this call.
            if (exceptionType.endsWith("PieFsCustomerNotAuthorizedException")) {
                return (new PieFsCustomerNotAuthorizedException(
                        exceptionMessage));
            }
            if (exceptionType.endsWith("PieFsRelationshipMissingException")) {
                return (new PieFsRelationshipMissingException(exceptionMessage));
            }
            // Any other type, including generic service exceptions, becomes a
            // CoralUnknownException with the raw body attached.
            return (new CoralUnknownException(exceptionType, responseBody));
        }
        catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    public updateGuestCameraSharingAccessActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }
}
