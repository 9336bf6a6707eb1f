/*
 * Turns JSON response bodies from the device-settings update call into client objects. A success
 * body is mapped by the injected Gson into a DeviceInfoResponse. An error body is read with
 * org.json, and its "__type" string picks one of the service exception classes, carrying the
 * body's "message". Neither method keeps state between calls; the Gson set at construction is the
 * only field. Malformed input on either path ends as a NativeException.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.DeviceInfoResponse;
import com.amazon.piefrontservice.PieFsConcurrentModificationException;
import com.amazon.piefrontservice.PieFsCustomerNotAuthorizedException;
import com.amazon.piefrontservice.PieFsDependencyException;
import com.amazon.piefrontservice.PieFsDeviceDeregisteredException;
import com.amazon.piefrontservice.PieFsDeviceFeatureNotSupportedException;
import com.amazon.piefrontservice.PieFsDeviceMessagingException;
import com.amazon.piefrontservice.PieFsDeviceNotConnectedException;
import com.amazon.piefrontservice.PieFsException;
import com.amazon.piefrontservice.PieFsInternalErrorException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.amazon.piefrontservice.PieFsOngoingDeliveryException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class updateDeviceSettingsActivityUnmarshaller implements Unmarshaller {
    /**
     * Read only by UnmarshalOutput. Because it is final, each constructor must assign it exactly
     * once.
     */
    private final Gson gson;

    /**
     * Private, so outside code can only build an instance through the Gson constructor below. The
     * null assignment exists because Java requires every constructor to set a final field.
     */
    private updateDeviceSettingsActivityUnmarshaller() {
        gson = null;
    }

    public ClientOutput UnmarshalOutput(String responseBody)
            throws NativeException {
        // The broad catch turns any Gson failure, such as a syntax error in the body, into a
        // NativeException, so callers handle one checked type.
        try {
            DeviceInfoResponse output = gson.fromJson(responseBody,
                    DeviceInfoResponse.class);
            return (output);
        }
        catch (Exception e) {
            throw new NativeException(e);
        }
    }

    public CoralException UnmarshalException(String responseBody)
            throws NativeException {
        try {
            // A body that is not a JSON object, or has no "__type" key, throws JSONException here.
            // The catch at the end then rethrows it as NativeException.
            JSONObject jsonObject = new JSONObject(responseBody);
            String exceptionType = jsonObject.getString("__type");
            // replace 'exceptionMessage' with json value when it exists
            String exceptionMessage = "";
            if(jsonObject.has("message")) {
                exceptionMessage = jsonObject.getString("message");
            }
            // endsWith lets a qualified type name still match. For example,
            // "ns#PieFsDependencyException" ends with "PieFsDependencyException", so it yields a
            // PieFsDependencyException with the parsed message. Every branch returns, so the first
            // match wins.
            if (exceptionType.endsWith("PieFsCustomerNotAuthorizedException")) {
                return (new PieFsCustomerNotAuthorizedException(exceptionMessage));
            }
            if (exceptionType.endsWith("PieFsConcurrentModificationException")) {
                return (new PieFsConcurrentModificationException(exceptionMessage));
            }
            if (exceptionType.endsWith("PieFsDeviceMessagingException")) {
                return (new PieFsDeviceMessagingException(exceptionMessage));
            }
            if (exceptionType.endsWith("PieFsDeviceFeatureNotSupportedException")) {
                return (new PieFsDeviceFeatureNotSupportedException(exceptionMessage));
            }
            if (exceptionType.endsWith("PieFsDependencyException")) {
                return (new PieFsDependencyException(exceptionMessage));
            }
            if (exceptionType.endsWith("PieFsDeviceNotConnectedException")) {
                return (new PieFsDeviceNotConnectedException(exceptionMessage));
            }
            if (exceptionType.endsWith("PieFsOngoingDeliveryException")) {
                return (new PieFsOngoingDeliveryException(exceptionMessage));
            }
            if (exceptionType.endsWith("PieFsInternalErrorException")) {
                return (new PieFsInternalErrorException(exceptionMessage));
            }
            if (exceptionType.endsWith("PieFsDeviceDeregisteredException")) {
                return (new PieFsDeviceDeregisteredException(exceptionMessage));
            }
            if (exceptionType.endsWith("PieFsInvalidInputException")) {
                return (new PieFsInvalidInputException(exceptionMessage));
            }
            // Tested after all the specific names, none of which ends with "PieFsException". Only
            // a type such as "ns#PieFsException" reaches this fallback.
            if (exceptionType.endsWith("PieFsException")) {
                return (new PieFsException(exceptionMessage));
            }
            // An unrecognised type is returned, not thrown, as a CoralUnknownException holding
            // both the raw type and the full body.
            return (new CoralUnknownException(exceptionType, responseBody));
        }
        catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    /**
     * The only public way to build this class. The given Gson must be non-null: with a null Gson
     * the fromJson call fails, and UnmarshalOutput reports that as NativeException.
     */
    public updateDeviceSettingsActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }
}
