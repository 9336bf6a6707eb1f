/*
 * Handles replies of one service call without decoding success bodies: UnmarshalOutput returns
 * null. UnmarshalException reads "__type" and an optional "message" from the error JSON and maps
 * two known suffixes to typed exceptions. Other names become CoralUnknownException, and invalid
 * JSON becomes NativeException.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.PieFsCameraSharingException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class toggleCameraSharingActivityUnmarshaller implements Unmarshaller {
    /**
     * Set by the constructors but never read in this class.
     */
    private final Gson gson;

    private toggleCameraSharingActivityUnmarshaller() {
        gson = null;
    }

    public  toggleCameraSharingActivityUnmarshaller( Gson gson )
    {
        this.gson = gson;
    }

    @Override
    public ClientOutput UnmarshalOutput(String json) throws NativeException {
        // Returns null regardless of the body's contents.
        return null;
    }

    @Override
    public CoralException UnmarshalException(String uncastException)
            throws NativeException {
        JSONObject json;
        try {
            json = new JSONObject( uncastException );


            // Required key; if it is missing, JSONException is thrown and wrapped below.
            String exceptionType = json.getString("__type");
            String message = "";
            if(json.has("message")){
                message= json.getString("message");
            }


            // Example: {"__type":"x.PieFsCameraSharingException"} with no message gives
            // PieFsCameraSharingException("").
            if (exceptionType.endsWith("PieFsCameraSharingException")) {
                return new PieFsCameraSharingException(message);
            }

            if (exceptionType.endsWith("PieFsInvalidInputException")) {
                return new PieFsInvalidInputException(message);
            }


            // Fallback for all other types, carrying the raw body.
            return new CoralUnknownException(exceptionType, uncastException);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }
}
