/*
 * Decodes responses from the mobile-app-instance update call. Gson maps a success body into a
 * MobileAppInstanceResponse. An error body's "__type" is compared, in a fixed order, against ten
 * exception-name suffixes to pick the exception to return, and its optional "message" is passed
 * along. The Gson from the public constructor is the only state, and every parse failure leaves as
 * NativeException.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.MobileAppInstanceResponse;
import com.amazon.piefrontservice.PieFsConcurrentModificationException;
import com.amazon.piefrontservice.PieFsCustomerNotAuthorizedException;
import com.amazon.piefrontservice.PieFsDatabaseAccessException;
import com.amazon.piefrontservice.PieFsDependencyException;
import com.amazon.piefrontservice.PieFsDeviceMessagingException;
import com.amazon.piefrontservice.PieFsDeviceOfflineException;
import com.amazon.piefrontservice.PieFsException;
import com.amazon.piefrontservice.PieFsInternalErrorException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.amazon.piefrontservice.PieFsResourceNotFoundException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class updateMobileAppInstanceActivityUnmarshaller implements
        Unmarshaller {
    /**
     * Final and set once by whichever constructor runs. Only the success path reads it.
     */
    private final Gson gson;

    /**
     * Private, so instances always come from the Gson constructor. Assigning null meets Java's
     * rule for final fields.
     */
    private updateMobileAppInstanceActivityUnmarshaller() {
        gson = null;
    }

    public ClientOutput UnmarshalOutput(String responseBody)
            throws NativeException {
        // Catching Exception rather than a Gson-specific type means a null Gson, a syntax error or
        // a type mismatch all surface as NativeException.
        try {
            MobileAppInstanceResponse output = gson.fromJson(responseBody,
                    MobileAppInstanceResponse.class);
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
            // Both a body that fails to parse and a missing "__type" raise JSONException here,
            // which the closing catch turns into NativeException.
            String exceptionType = jsonObject.getString("__type");
            // replace 'exceptionMessage' with json value when it exists
            String exceptionMessage = "";
            // When "message" is absent the empty string is kept, so every typed exception below
            // gets a non-null message.
            if(jsonObject.has("message")) {
                exceptionMessage = jsonObject.getString("message");
            }
            // The first suffix that matches returns. For example, "ns#PieFsDeviceOfflineException"
            // skips the first three tests and stops at the fourth.
            if (exceptionType.endsWith("PieFsCustomerNotAuthorizedException")) {
                return (new PieFsCustomerNotAuthorizedException(
                        exceptionMessage));
            }
            if (exceptionType.endsWith("PieFsConcurrentModificationException")) {
                return (new PieFsConcurrentModificationException(
                        exceptionMessage));
            }
            if (exceptionType.endsWith("PieFsDeviceMessagingException")) {
                return (new PieFsDeviceMessagingException(exceptionMessage));
            }
            if (exceptionType.endsWith("PieFsDeviceOfflineException")) {
                return (new PieFsDeviceOfflineException(exceptionMessage));
            }
            if (exceptionType.endsWith("PieFsDatabaseAccessException")) {
                return (new PieFsDatabaseAccessException(exceptionMessage));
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
            if (exceptionType.endsWith("PieFsInvalidInputException")) {
                return (new PieFsInvalidInputException(exceptionMessage));
            }
            // The generic type comes last. Since none of the earlier names ends with
            // "PieFsException", this branch catches only types ending in exactly that text.
            if (exceptionType.endsWith("PieFsException")) {
                return (new PieFsException(exceptionMessage));
            }
            // An unmatched type is returned rather than thrown, with the raw type and the body
            // kept for diagnosis.
            return (new CoralUnknownException(exceptionType, responseBody));
        }
        catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    /**
     * The only public constructor. The Gson it receives is what UnmarshalOutput depends on.
     */
    public updateMobileAppInstanceActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }
}
