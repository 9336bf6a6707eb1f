/*
 * Turns PieFrontService replies to the VC_RequestSession call into client objects: a success body
 * becomes a VC_RequestSessionOutput through the Gson passed to the public constructor, and an
 * error body becomes a typed exception chosen from its "__type" field. The two methods share only
 * that Gson instance, which the error path never reads, and neither needs the other to be called
 * first.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.VC_RequestSessionOutput;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class VC_RequestSessionActivityUnmarshaller implements
        Unmarshaller {

    /**
     * Set once by the constructor and read only by UnmarshalOutput; the error path parses with
     * org.json instead.
     */
    private final Gson gson;

    /**
     * Being private, this is callable only inside the class; it leaves gson null, so usable
     * instances come from the public constructor.
     */
    private VC_RequestSessionActivityUnmarshaller() {
        gson = null;
    }

    /**
     * * Method to unmarshall Operation exception response from server into a
     * native exception object. This will fetch the exact exception thrown and
     * will create instance of that type.
     *
     * @throws NativeException if failed to create an exception object
     */

    @Override
    public CoralException UnmarshalException(final String data) throws NativeException {
        try {
            // Malformed JSON throws JSONException here, and a missing "__type" throws it on the
            // next line; the catch below wraps both in NativeException.
            JSONObject jsonResponse = new JSONObject(data);
            String exceptionType = jsonResponse.getString("__type");
            // Defaults to the empty string, so a body without "message" still yields an exception,
            // just with an empty message.
            String exceptionMessage= "";
            if (jsonResponse.has("message")) {
                exceptionMessage = jsonResponse.getString("message");
            }
            // Matching by suffix lets a type with any prefix, such as
            // "ns#PieFsDeviceOfflineException", map to the same class; the checks run in order and
            // the first match returns.
            if(exceptionType.endsWith("PieFsCustomerNotAuthorizedException")) {
                return new com.amazon.piefrontservice.PieFsCustomerNotAuthorizedException(exceptionMessage);
            }
            if(exceptionType.endsWith("PieFsConcurrentModificationException")) {
                return new com.amazon.piefrontservice.PieFsConcurrentModificationException(exceptionMessage);
            }
            if(exceptionType.endsWith("PieFsDeviceMessagingException")) {
                return new com.amazon.piefrontservice.PieFsDeviceMessagingException(exceptionMessage);
            }
            if(exceptionType.endsWith("PieFsDeviceOfflineException")) {
                return new com.amazon.piefrontservice.PieFsDeviceOfflineException(exceptionMessage);
            }
            if(exceptionType.endsWith("PieFsDatabaseAccessException")) {
                return new com.amazon.piefrontservice.PieFsDatabaseAccessException(exceptionMessage);
            }
            if(exceptionType.endsWith("PieFsDependencyException")) {
                return new com.amazon.piefrontservice.PieFsDependencyException(exceptionMessage);
            }
            if(exceptionType.endsWith("PieFsPrivacyModeException")) {
                return new com.amazon.piefrontservice.PieFsPrivacyModeException(exceptionMessage);
            }
            if(exceptionType.endsWith("PieFsInternalErrorException")) {
                return new com.amazon.piefrontservice.PieFsInternalErrorException(exceptionMessage);
            }
            if(exceptionType.endsWith("PieFsDeviceDeregisteredException")) {
                return new com.amazon.piefrontservice.PieFsDeviceDeregisteredException(exceptionMessage);
            }
            if(exceptionType.endsWith("PieFsInvalidInputException")) {
                return new com.amazon.piefrontservice.PieFsInvalidInputException(exceptionMessage);
            }
            // Any type ending in "PieFsException", whatever precedes it, maps to the base
            // PieFsException.
            if(exceptionType.endsWith("PieFsException")) {
                return new com.amazon.piefrontservice.PieFsException(exceptionMessage);
            }
            if(exceptionType.endsWith("PieFsInternalServiceException")) {
                return new com.amazon.piefrontservice.PieFsInternalServiceException(exceptionMessage);
            }
            // A type matched by no suffix is kept as CoralUnknownException with the raw type and
            // the full body, so the caller still sees what the server sent.
            return new CoralUnknownException(exceptionType, data);
        } catch (JSONException exception) {
            throw new NativeException(exception);
        }
    }

    /**
     * * Method to unmarshall response from server into a native object. This
     * will convert response from server into output object of method
     * VC_RequestSession.
     *
     * @return {@link ClientOutput} containing response
     * @throws NativeException if failed to create the object
     */

    @Override
    public ClientOutput UnmarshalOutput(final String data) throws NativeException {
        try {
            // Gson maps the JSON fields onto VC_RequestSessionOutput, which is returned as the
            // ClientOutput; any failure here, not only syntax errors, is caught below and rethrown
            // as NativeException.
            VC_RequestSessionOutput result = gson.
                    fromJson(
                            data, VC_RequestSessionOutput.class);
            return result;
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }

    public VC_RequestSessionActivityUnmarshaller(final Gson gson) {
        this.gson = gson;
    }
}
