/*
 * Decodes replies of one service call. Error bodies go through UnmarshalException, which picks a
 * typed exception from the ending of "__type", with CoralUnknownException as the fallback. Success
 * bodies are bound by the constructor-supplied Gson into SendSdcsMessageOutput. JSON failures in
 * both become NativeException.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.PieFsException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.amazon.piefrontservice.SendSdcsMessageOutput;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class sendSdcsMessageActivityUnmarshaller implements Unmarshaller {
    /**
     * Only the public constructor gives it a value; the private one assigns null.
     */
    private final Gson gson;

    private sendSdcsMessageActivityUnmarshaller() {
        gson = null;
    }

    public  sendSdcsMessageActivityUnmarshaller( Gson gson )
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
            // Without "message" the exception text stays "".
            if(json.has("message")){
                message= json.getString("message");
            }


            if (exceptionType.endsWith("PieFsInvalidInputException")) {
                return new PieFsInvalidInputException(message);
            }

            // Catches names ending exactly in "PieFsException"; "PieFsInvalidInputException" does
            // not end that way, so it never reaches this check.
            if (exceptionType.endsWith("PieFsException")) {
                return new PieFsException(message);
            }


            // Example: {"__type":"Other"} returns CoralUnknownException("Other", body).
            return new CoralUnknownException(exceptionType, uncastException);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String json) throws NativeException {
        try {
            // SendSdcsMessageOutput is returned as ClientOutput; every exception thrown during
            // binding is wrapped as NativeException.
            return gson.fromJson(json, SendSdcsMessageOutput.class);
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }
}
