/*
 * Converts NotifyCVEvent replies into client objects: an error body becomes a typed PieFs
 * exception and a success body becomes a NotifyCVEventResponse. Both methods implement the
 * Unmarshaller contract and wrap parse failures in NativeException. The Gson given at construction
 * is the only state, and only UnmarshalOutput reads it.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.NotifyCVEventResponse;
import com.amazon.piefrontservice.PieFsDatabaseAccessException;
import com.amazon.piefrontservice.PieFsDependencyException;
import com.amazon.piefrontservice.PieFsDeviceDeregisteredException;
import com.amazon.piefrontservice.PieFsException;
import com.amazon.piefrontservice.PieFsInternalErrorException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.amazon.piefrontservice.PieFsResourceNotFoundException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class NotifyCVEventActivityUnmarshaller implements Unmarshaller {
    private final Gson gson;

    /**
     * This constructor is private and not called within the class, and it leaves gson null;
     * outside code must use the public constructor and so must supply a Gson.
     */
    private NotifyCVEventActivityUnmarshaller() {
        gson = null;
    }

    public NotifyCVEventActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }

    /**
     * Parses the error JSON, which must contain "__type" and may contain "message" (an empty
     * string when absent), then maps the type name by suffix to an exception. A malformed body or
     * a missing "__type" raises JSONException, which is rethrown as NativeException.
     */
    @Override
    public CoralException UnmarshalException(String exception) throws NativeException {
        try {
            String errorMessage = "";
            JSONObject exceptionObj = new JSONObject(exception);
            String exceptionType = exceptionObj.getString("__type");

            if (exceptionObj.has("message")) {
                errorMessage = exceptionObj.getString("message");
            }
            // endsWith ignores any prefix in front of the type name, so
            // "ns#PieFsDatabaseAccessException" still maps here.
            if (exceptionType.endsWith("PieFsDatabaseAccessException")) {
                return new PieFsDatabaseAccessException(errorMessage);
            }

            if (exceptionType.endsWith("PieFsResourceNotFoundException")) {
                return new PieFsResourceNotFoundException(errorMessage);
            }

            if (exceptionType.endsWith("PieFsDependencyException")) {
                return new PieFsDependencyException(errorMessage);
            }

            if (exceptionType.endsWith("PieFsInternalErrorException")) {
                return new PieFsInternalErrorException(errorMessage);
            }

            if (exceptionType.endsWith("PieFsDeviceDeregisteredException")) {
                return new PieFsDeviceDeregisteredException(errorMessage);
            }

            if (exceptionType.endsWith("PieFsInvalidInputException")) {
                return new PieFsInvalidInputException(errorMessage);
            }

            // None of the specific names above ends with "PieFsException", so this branch catches
            // only the base name, with or without a prefix.
            if (exceptionType.endsWith("PieFsException")) {
                return new PieFsException(errorMessage);
            }

            // An unrecognized type becomes CoralUnknownException, which keeps both the type string
            // and the whole raw body.
            return new CoralUnknownException(exceptionType, exception);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    /**
     * Deserializes a success body into NotifyCVEventResponse with Gson and returns it as
     * ClientOutput; any exception thrown while parsing is wrapped in NativeException.
     */
    @Override
    public ClientOutput UnmarshalOutput(String output) throws NativeException {
        try {
            NotifyCVEventResponse response = gson.fromJson(output, NotifyCVEventResponse.class);
            return response;
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }
}
