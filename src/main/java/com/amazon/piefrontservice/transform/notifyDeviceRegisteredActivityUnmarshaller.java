/*
 * Decodes replies of one service call. Error JSON is read for "__type" and an optional "message",
 * and four suffix checks pick a typed exception, with CoralUnknownException for anything else.
 * Success JSON is bound to DeviceStateInfoResponse by the Gson supplied through the public
 * constructor. Both methods report parse failures as NativeException.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.DeviceStateInfoResponse;
import com.amazon.piefrontservice.PieFsDeviceOfflineException;
import com.amazon.piefrontservice.PieFsException;
import com.amazon.piefrontservice.PieFsInternalServiceException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class notifyDeviceRegisteredActivityUnmarshaller implements Unmarshaller {
    /**
     * Null only when built through the private constructor, which outside code cannot call.
     */
    private final Gson gson;

    private notifyDeviceRegisteredActivityUnmarshaller() {
        gson = null;
    }

    public  notifyDeviceRegisteredActivityUnmarshaller( Gson gson )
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
            String message = "";
            // When "message" is absent the typed exception carries "".
            if(json.has("message")){
                message= json.getString("message");
            }


            if (exceptionType.endsWith("PieFsDeviceOfflineException")) {
                return new PieFsDeviceOfflineException(message);
            }

            if (exceptionType.endsWith("PieFsInvalidInputException")) {
                return new PieFsInvalidInputException(message);
            }

            // Placed before the internal-service check, yet "PieFsInternalServiceException" does
            // not end in "PieFsException", so both checks can still be reached and the order
            // changes no result.
            if (exceptionType.endsWith("PieFsException")) {
                return new PieFsException(message);
            }

            if (exceptionType.endsWith("PieFsInternalServiceException")) {
                return new PieFsInternalServiceException(message);
            }


            // Example: {"__type":"Other","message":"m"} becomes CoralUnknownException("Other",
            // body), not one of the four types above.
            return new CoralUnknownException(exceptionType, uncastException);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String json) throws NativeException {
        try {
            // Gson binds the body to DeviceStateInfoResponse; failures of any kind come back as
            // NativeException.
            return gson.fromJson(json, DeviceStateInfoResponse.class);
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }
}
