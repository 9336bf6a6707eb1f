/*
 * Decodes responses from the device-state update call. A success body becomes a
 * DeviceStateInfoResponse via the stored Gson. An error body is matched on the suffix of its
 * "__type" field to build a service exception, or a CoralUnknownException when nothing matches.
 * JSON parse errors on either path are wrapped in NativeException, the one checked exception
 * callers see.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.DeviceStateInfoResponse;
import com.amazon.piefrontservice.PieFsConcurrentModificationException;
import com.amazon.piefrontservice.PieFsCustomerNotAuthorizedException;
import com.amazon.piefrontservice.PieFsDependencyException;
import com.amazon.piefrontservice.PieFsDeviceDeregisteredException;
import com.amazon.piefrontservice.PieFsException;
import com.amazon.piefrontservice.PieFsInternalErrorException;
import com.amazon.piefrontservice.PieFsInternalServiceException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.amazon.piefrontservice.PieFsResourceNotFoundException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class updateDeviceStateActivityUnmarshaller implements Unmarshaller {
    /**
     * Set once by the public constructor and used only for success bodies.
     */
    private final Gson gson;

    /**
     * Hidden so no instance exists without a caller-supplied Gson. The final field still has to be
     * assigned, hence null.
     */
    private updateDeviceStateActivityUnmarshaller() {
        gson = null;
    }

    public ClientOutput UnmarshalOutput(String responseBody)
            throws NativeException {
        // Any exception from Gson, including a runtime one, is caught and rewrapped so callers see
        // only NativeException.
        try {
            DeviceStateInfoResponse output = gson.fromJson(responseBody,
                    DeviceStateInfoResponse.class);
            return (output);
        }
        catch (Exception e) {
            throw new NativeException(e);
        }
    }

    public CoralException UnmarshalException(String responseBody)
            throws NativeException {
        try {
            JSONObject jsonObject = new JSONObject(responseBody);
            // getString throws JSONException when "__type" is missing, so a body with only a
            // "message" key still ends as NativeException.
            String exceptionType = jsonObject.getString("__type");
            // replace 'exceptionMessage' with json value when it exists
            String exceptionMessage = "";
            if(jsonObject.has("message")) {
                exceptionMessage = jsonObject.getString("message");
            }
            // Checks run top to bottom and the first suffix match returns.
            // "ns#PieFsResourceNotFoundException", for instance, stops at the third test.
            if (exceptionType.endsWith("PieFsCustomerNotAuthorizedException")) {
                return (new PieFsCustomerNotAuthorizedException(exceptionMessage));
            }
            if (exceptionType.endsWith("PieFsConcurrentModificationException")) {
                return (new PieFsConcurrentModificationException(exceptionMessage));
            }
            if (exceptionType.endsWith("PieFsResourceNotFoundException")) {
                return (new PieFsResourceNotFoundException(exceptionMessage));
            }
            if (exceptionType.endsWith("PieFsDependencyException")) {
                return (new PieFsDependencyException(exceptionMessage));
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
            if (exceptionType.endsWith("PieFsException")) {
                return (new PieFsException(exceptionMessage));
            }
            // Still reachable although it follows the generic check.
            // "PieFsInternalServiceException" does not end with "PieFsException", because the five
            // characters before "Exception" are "rvice", not "PieFs".
            if (exceptionType.endsWith("PieFsInternalServiceException")) {
                return (new PieFsInternalServiceException(exceptionMessage));
            }
            // Reached for any type outside the listed suffixes. The raw body is kept whole so
            // details beyond "message" are not lost.
            return (new CoralUnknownException(exceptionType, responseBody));
        }
        catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    /**
     * Supplies the Gson used by UnmarshalOutput. With null, success parsing fails and surfaces as
     * NativeException.
     */
    public updateDeviceStateActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }
}
