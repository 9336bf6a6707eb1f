/*
 * Converts responses from the user-settings update call. A success body becomes a
 * UserSettingsInfoResponse through the injected Gson. An error body is parsed with org.json, and
 * its "__type" suffix selects one of seven service exceptions, falling back to
 * CoralUnknownException. Both methods report parse failures only as NativeException.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.PieFsConcurrentModificationException;
import com.amazon.piefrontservice.PieFsCustomerNotAuthorizedException;
import com.amazon.piefrontservice.PieFsDependencyException;
import com.amazon.piefrontservice.PieFsDeviceDeregisteredException;
import com.amazon.piefrontservice.PieFsException;
import com.amazon.piefrontservice.PieFsInternalErrorException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.amazon.piefrontservice.UserSettingsInfoResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class updateUserSettingsActivityUnmarshaller implements Unmarshaller {
    /**
     * The only state, set once at construction and used solely by UnmarshalOutput.
     */
    private final Gson gson;

    /**
     * Keeps instances from being made without a Gson. The null assignment exists because a final
     * field must be set in every constructor.
     */
    private updateUserSettingsActivityUnmarshaller() {
        gson = null;
    }

    public ClientOutput UnmarshalOutput(String responseBody)
            throws NativeException {
        try {
            // Any Gson failure, including a null Gson, is caught by the broad handler and
            // rewrapped as NativeException.
            UserSettingsInfoResponse output = gson.fromJson(responseBody,
                    UserSettingsInfoResponse.class);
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
            // JSONException from a non-object body or a missing "__type" is caught at the end and
            // rethrown as NativeException.
            String exceptionType = jsonObject.getString("__type");
            // replace 'exceptionMessage' with json value when it exists
            String exceptionMessage = "";
            if(jsonObject.has("message")) {
                exceptionMessage = jsonObject.getString("message");
            }
            // Tests run in order and return on the first suffix match.
            // "ns#PieFsInternalErrorException", for instance, matches the fourth test.
            if (exceptionType.endsWith("PieFsCustomerNotAuthorizedException")) {
                return (new PieFsCustomerNotAuthorizedException(exceptionMessage));
            }
            if (exceptionType.endsWith("PieFsConcurrentModificationException")) {
                return (new PieFsConcurrentModificationException(exceptionMessage));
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
            // Last of the typed checks. A type such as "ns#PieFsException" reaches it, because no
            // earlier name ends in that text.
            if (exceptionType.endsWith("PieFsException")) {
                return (new PieFsException(exceptionMessage));
            }
            // Unknown types are returned as CoralUnknownException, keeping the raw type string and
            // the full body.
            return (new CoralUnknownException(exceptionType, responseBody));
        }
        catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    /**
     * Public entry point that supplies the Gson used to decode success bodies.
     */
    public updateUserSettingsActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }
}
