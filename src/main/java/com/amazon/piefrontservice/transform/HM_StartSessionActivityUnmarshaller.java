/*
 * Decodes HM_StartSession responses. Error envelopes map to four typed exceptions by __type
 * suffix, or to CoralUnknownException. Success bodies are read into VS_StartSessionOutput with the
 * Gson supplied at construction. JSON failures on either path are rethrown as NativeException.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.PieFsException;
import com.amazon.piefrontservice.PieFsInternalServiceException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.amazon.piefrontservice.PieFsSessionConnectionFailedException;
import com.amazon.piefrontservice.VS_StartSessionOutput;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class HM_StartSessionActivityUnmarshaller implements Unmarshaller {

    private final Gson gson;

    public HM_StartSessionActivityUnmarshaller(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public CoralException UnmarshalException(String encodedOutput)
            throws NativeException {
        try {
            // Invalid JSON or a missing __type key throws JSONException, caught below.
            final JSONObject errorEnvelope = new JSONObject(encodedOutput);
            final String type = errorEnvelope.getString("__type");
            String message = "";
            // An absent message leaves the empty string.
            if (errorEnvelope.has("message")) {
                message = errorEnvelope.getString("message");
            }
            if (type.endsWith("PieFsSessionConnectionFailedException")) {
                return new PieFsSessionConnectionFailedException(message);
            }
            if (type.endsWith("PieFsInvalidInputException")) {
                return new PieFsInvalidInputException(message);
            }
            // The bare PieFsException suffix is tested before PieFsInternalServiceException, yet
            // that name ends in "ServiceException", not "PieFsException", so it still reaches its
            // own branch below.
            if (type.endsWith("PieFsException")) {
                return new PieFsException(message);
            }
            if (type.endsWith("PieFsInternalServiceException")) {
                return new PieFsInternalServiceException(message);
            }
            // Unknown types carry the type name and the whole raw payload.
            return new CoralUnknownException(type, encodedOutput);
        } catch (final JSONException ex) {
            throw new NativeException(ex);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String encodedOutput)
            throws NativeException {
        try {
            // Success bodies are read into VS_StartSessionOutput, not a class named after
            // HM_StartSession.
            return gson.fromJson(encodedOutput, VS_StartSessionOutput.class);
        } catch (Exception ex) {
            throw new NativeException(ex);
        }
    }

    private HM_StartSessionActivityUnmarshaller() {
        gson = null;
    }
}
