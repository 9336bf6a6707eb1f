/*
 * Converts SetSessionStatus replies. An error body becomes PieFsInvalidInputException,
 * PieFsException or CoralUnknownException, and a success body is not parsed.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.PieFsException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class SetSessionStatusActivityUnmarshaller implements Unmarshaller {
    private final Gson gson;

    /**
     * Private and unused inside the class; it leaves gson null, so a Gson must be supplied through
     * the other constructor.
     */
    private SetSessionStatusActivityUnmarshaller() {
        gson = null;
    }

    public SetSessionStatusActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }

    /**
     * Parses the error JSON. A missing "__type" or malformed text raises JSONException, which
     * becomes NativeException. An absent "message" leaves an empty string.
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
            // The specific name is checked first, but "PieFsInvalidInputException" does not end
            // with "PieFsException", so the base check below would not catch it anyway.
            if (exceptionType.endsWith("PieFsInvalidInputException")) {
                return new PieFsInvalidInputException(errorMessage);
            }

            if (exceptionType.endsWith("PieFsException")) {
                return new PieFsException(errorMessage);
            }

            // Any type other than these two, such as a prefixed "x#PieFsDependencyException",
            // becomes CoralUnknownException with the type and the raw body.
            return new CoralUnknownException(exceptionType, exception);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    /**
     * Returns null without reading the body, so callers receive no output object for
     * SetSessionStatus.
     */
    @Override
    public ClientOutput UnmarshalOutput(String output) throws NativeException {
        return null;
    }
}
