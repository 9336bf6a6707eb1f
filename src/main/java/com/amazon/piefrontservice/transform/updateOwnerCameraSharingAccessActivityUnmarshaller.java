/*
 * Handles responses from the owner camera-sharing update call. Success bodies yield no output
 * object. Error bodies are parsed with org.json, and their "__type" suffix selects one of two
 * service exceptions, with a CoralUnknownException as the fallback.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.amazon.piefrontservice.PieFsRelationshipMissingException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class updateOwnerCameraSharingAccessActivityUnmarshaller implements
        Unmarshaller {
    /**
     * Final field, assigned once per constructor.
     */
    private final Gson gson;

    /**
     * Private so callers must supply a Gson; null satisfies the final-field rule.
     */
    private updateOwnerCameraSharingAccessActivityUnmarshaller() {
        gson = null;
    }

    public ClientOutput UnmarshalOutput(String responseBody)
            throws NativeException {
        // Returns null without reading the body, so the caller gets no data from a successful
        // call.
        return null;
    }

    public CoralException UnmarshalException(String responseBody)
            throws NativeException {
        try {
            // Malformed JSON or a missing "__type" throws JSONException, which becomes
            // NativeException in the catch below.
            JSONObject jsonObject = new JSONObject(responseBody);
            String exceptionType = jsonObject.getString("__type");
            // replace 'exceptionMessage' with json value when it exists
            String exceptionMessage = "";
            if(jsonObject.has("message")) {
                exceptionMessage = jsonObject.getString("message");
            }
            // endsWith lets "ns#PieFsInvalidInputException" match as well as the bare name. Only
            // two types are recognised here.
            if (exceptionType.endsWith("PieFsInvalidInputException")) {
                return (new PieFsInvalidInputException(exceptionMessage));
            }
            if (exceptionType.endsWith("PieFsRelationshipMissingException")) {
                return (new PieFsRelationshipMissingException(exceptionMessage));
            }
            // Every other type, including the generic PieFsException, is returned as
            // CoralUnknownException with the full body.
            return (new CoralUnknownException(exceptionType, responseBody));
        }
        catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    public updateOwnerCameraSharingAccessActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }
}
