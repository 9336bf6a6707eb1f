/*
 * Turns the service's replies to the LC_ExchangeSessionKey call back into Java objects for the
 * Coral client. UnmarshalException maps an error body to a typed exception, and UnmarshalOutput
 * decodes a success body with the Gson instance given at construction. The two methods share only
 * that Gson field, and UnmarshalException never reads it because it parses with org.json instead.
 * A parse failure in either method is thrown as NativeException rather than returned.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.LC_ExchangeSessionKeyOutput;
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

public class LC_ExchangeSessionKeyActivityUnmarshaller implements Unmarshaller {

    /**
     * Set by the public constructor and read only by UnmarshalOutput; being final, one
     * unmarshaller keeps the same Gson for its whole lifetime.
     */
    private final Gson gson;

    private LC_ExchangeSessionKeyActivityUnmarshaller() {
        gson = null;
    }

    @Override
    public CoralException UnmarshalException(String jsonError) throws NativeException {
        try {
            JSONObject jsonObj = new JSONObject(jsonError);
            // A body that is not a JSON object, or that has no "__type" key, throws JSONException
            // here, and the catch below rethrows it as NativeException.
            String errorType = jsonObj.getString("__type");
            // The message defaults to empty when "message" is absent, so each typed exception
            // below receives a non-null message.
            String errorMessage = "";
            if (jsonObj.has("message")) {
                errorMessage = jsonObj.getString("message");
            }

            // Suffix matching accepts a type with a namespace prefix, so
            // "svc#PieFsEncryptionException" still selects PieFsEncryptionException. The generic
            // PieFsException test runs after the specific names, and any type not matched falls
            // through to CoralUnknownException, which carries both the type string and the raw
            // body.
            if (errorType.endsWith("PieFsResourceNotFoundException")) {
                return new PieFsResourceNotFoundException(errorMessage);
            } else if (errorType.endsWith("PieFsDependencyException")) {
                return new PieFsDependencyException(errorMessage);
            } else if (errorType.endsWith("PieFsEncryptionException")) {
                return new PieFsEncryptionException(errorMessage);
            } else if (errorType.endsWith("PieFsInternalErrorException")) {
                return new PieFsInternalErrorException(errorMessage);
            } else if (errorType.endsWith("PieFsDeviceDeregisteredException")) {
                return new PieFsDeviceDeregisteredException(errorMessage);
            } else if (errorType.endsWith("PieFsInvalidInputException")) {
                return new PieFsInvalidInputException(errorMessage);
            } else if (errorType.endsWith("PieFsException")) {
                return new PieFsException(errorMessage);
            } else return new CoralUnknownException(errorType, jsonError);
        } catch (JSONException jsonException) {
            throw new NativeException(jsonException);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String jsonOutput) throws NativeException {
        try {
            // Any exception thrown while decoding, malformed JSON included, is caught below and
            // wrapped in NativeException, so callers see a single failure type.
            LC_ExchangeSessionKeyOutput obj = gson.fromJson(jsonOutput, LC_ExchangeSessionKeyOutput.class);
            return obj;
        } catch(Exception e) {
            throw new NativeException(e);
        }
    }

    /**
     * The constructor callers use; the private no-argument one above leaves gson null and cannot
     * be called from outside the class.
     */
    public LC_ExchangeSessionKeyActivityUnmarshaller(final Gson gson) {
        this.gson = gson;
    }
}
