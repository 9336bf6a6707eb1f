/*
 * Decodes LC_ExchangeParentSessionKey responses. Error envelopes map to seven typed exceptions by
 * the suffix of __type, or to CoralUnknownException. Success bodies are read into
 * LC_ExchangeParentSessionKeyOutput through the Gson passed to the constructor. Both paths report
 * JSON failures as NativeException.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.LC_ExchangeParentSessionKeyOutput;
import com.amazon.piefrontservice.PieFsDependencyException;
import com.amazon.piefrontservice.PieFsDeviceDeregisteredException;
import com.amazon.piefrontservice.PieFsEncryptionException;
import com.amazon.piefrontservice.PieFsException;
import com.amazon.piefrontservice.PieFsInternalErrorException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.amazon.piefrontservice.PieFsResourceNotFoundException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class LC_ExchangeParentSessionKeyActivityUnmarshaller implements
        Unmarshaller {

    /**
     * Used only by UnmarshalOutput; error envelopes go through org.json.
     */
    private final Gson gson;

    public LC_ExchangeParentSessionKeyActivityUnmarshaller(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public CoralException UnmarshalException(String encodedOutput)
            throws NativeException {
        try {
            // Invalid JSON or an absent __type key throws JSONException and ends as
            // NativeException.
            final JSONObject errorEnvelope = new JSONObject(encodedOutput);
            final String type = errorEnvelope.getString("__type");
            String message = "";
            // Without a message key the exception gets the empty string.
            if (errorEnvelope.has("message")) {
                message = errorEnvelope.getString("message");
            }
            // A suffix match accepts a prefixed type, e.g. "x#PieFsEncryptionException" maps to
            // PieFsEncryptionException through its branch below.
            if (type.endsWith("PieFsResourceNotFoundException")) {
                return new PieFsResourceNotFoundException(message);
            }
            if (type.endsWith("PieFsDependencyException")) {
                return new PieFsDependencyException(message);
            }
            if (type.endsWith("PieFsEncryptionException")) {
                return new PieFsEncryptionException(message);
            }
            if (type.endsWith("PieFsInternalErrorException")) {
                return new PieFsInternalErrorException(message);
            }
            if (type.endsWith("PieFsDeviceDeregisteredException")) {
                return new PieFsDeviceDeregisteredException(message);
            }
            if (type.endsWith("PieFsInvalidInputException")) {
                return new PieFsInvalidInputException(message);
            }
            // The generic PieFsException suffix sits last; the six specific names above do not end
            // with it, so none of them is caught here.
            if (type.endsWith("PieFsException")) {
                return new PieFsException(message);
            }
            // Every other type keeps its name and the complete raw payload.
            return new CoralUnknownException(type, encodedOutput);
        } catch (final JSONException ex) {
            throw new NativeException(ex);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String encodedOutput)
            throws NativeException {
        try {
            // Anything Gson throws while decoding is wrapped as NativeException.
            return gson.fromJson(encodedOutput,
                    LC_ExchangeParentSessionKeyOutput.class);
        } catch (Exception ex) {
            throw new NativeException(ex);
        }
    }

    /**
     * Stops construction without a Gson; the final field still has to be set.
     */
    private LC_ExchangeParentSessionKeyActivityUnmarshaller() {
        gson = null;
    }
}
