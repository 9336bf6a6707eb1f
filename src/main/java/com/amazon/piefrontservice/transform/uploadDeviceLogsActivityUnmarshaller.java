/*
 * Interprets responses from the device-log upload call. Success bodies are not decoded, and
 * UnmarshalOutput returns null. Error bodies are parsed with org.json, and the "__type" suffix
 * picks one of six service exceptions, with CoralUnknownException for anything else; JSON errors
 * become NativeException.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.PieFsCustomerNotAuthorizedException;
import com.amazon.piefrontservice.PieFsDeviceDeregisteredException;
import com.amazon.piefrontservice.PieFsDeviceMessagingException;
import com.amazon.piefrontservice.PieFsDeviceOfflineException;
import com.amazon.piefrontservice.PieFsException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class uploadDeviceLogsActivityUnmarshaller implements Unmarshaller {
    /**
     * Final field assigned by each constructor.
     */
    private final Gson gson;

    /**
     * Private, so construction goes through the Gson constructor. Null meets the final-field
     * assignment rule.
     */
    private uploadDeviceLogsActivityUnmarshaller() {
        gson = null;
    }

    public ClientOutput UnmarshalOutput(String responseBody)
            throws NativeException {
        // Returns null regardless of the body, so a successful upload gives the caller no output
        // object.
        return null;
    }

    public CoralException UnmarshalException(String responseBody)
            throws NativeException {
        try {
            // A body that is not a JSON object, or lacks "__type", throws JSONException. The catch
            // below converts it to NativeException.
            JSONObject jsonObject = new JSONObject(responseBody);
            String exceptionType = jsonObject.getString("__type");
            // replace 'exceptionMessage' with json value when it exists
            String exceptionMessage = "";
            // An absent "message" leaves the empty string, so the exceptions below never receive
            // null.
            if(jsonObject.has("message")) {
                exceptionMessage = jsonObject.getString("message");
            }
            // First suffix match wins. For example, "ns#PieFsDeviceOfflineException" returns at
            // the third test with the parsed message.
            if (exceptionType.endsWith("PieFsCustomerNotAuthorizedException")) {
                return (new PieFsCustomerNotAuthorizedException(exceptionMessage));
            }
            if (exceptionType.endsWith("PieFsDeviceMessagingException")) {
                return (new PieFsDeviceMessagingException(exceptionMessage));
            }
            if (exceptionType.endsWith("PieFsDeviceOfflineException")) {
                return (new PieFsDeviceOfflineException(exceptionMessage));
            }
            if (exceptionType.endsWith("PieFsDeviceDeregisteredException")) {
                return (new PieFsDeviceDeregisteredException(exceptionMessage));
            }
            if (exceptionType.endsWith("PieFsInvalidInputException")) {
                return (new PieFsInvalidInputException(exceptionMessage));
            }
            // Checked after the specific names, none of which ends in "PieFsException", so only
            // types ending exactly so land here.
            if (exceptionType.endsWith("PieFsException")) {
                return (new PieFsException(exceptionMessage));
            }
            // Any unlisted type is returned with the raw type and the full body, not thrown.
            return (new CoralUnknownException(exceptionType, responseBody));
        }
        catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    /**
     * The only public constructor. The given Gson is stored in the final field.
     */
    public uploadDeviceLogsActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }
}
