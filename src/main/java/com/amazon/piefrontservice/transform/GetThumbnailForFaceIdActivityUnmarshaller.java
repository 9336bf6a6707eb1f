/*
 * Converts the JSON that comes back from the GetThumbnailForFaceId call into Java objects. An
 * error envelope becomes a typed exception through org.json, and a success body becomes a
 * GetThumbnailForFaceIdOutput through the Gson given at construction. Both methods read only their
 * argument and that Gson, and both report parse trouble as NativeException.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.GetThumbnailForFaceIdOutput;
import com.amazon.piefrontservice.PieFsDependencyException;
import com.amazon.piefrontservice.PieFsInternalServiceException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.amazon.piefrontservice.PieFsResourceNotFoundException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetThumbnailForFaceIdActivityUnmarshaller implements Unmarshaller {

    /**
     * Used only by UnmarshalOutput; the error path parses with org.json instead.
     */
    private final Gson gson;

    public GetThumbnailForFaceIdActivityUnmarshaller(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public CoralException UnmarshalException(String encodedOutput)
            throws NativeException {
        try {
            // Malformed JSON, or a missing __type key on the next line, throws JSONException,
            // which the catch rewraps as NativeException.
            final JSONObject errorEnvelope = new JSONObject(encodedOutput);
            final String type = errorEnvelope.getString("__type");
            String message = "";
            // An absent message leaves the empty string instead of failing the whole decode.
            if (errorEnvelope.has("message")) {
                message = errorEnvelope.getString("message");
            }
            // A suffix match lets a type carrying a prefix still match, e.g.
            // "x#PieFsInvalidInputException" yields PieFsInvalidInputException.
            if (type.endsWith("PieFsInvalidInputException")) {
                return new PieFsInvalidInputException(message);
            }
            if (type.endsWith("PieFsResourceNotFoundException")) {
                return new PieFsResourceNotFoundException(message);
            }
            if (type.endsWith("PieFsDependencyException")) {
                return new PieFsDependencyException(message);
            }
            if (type.endsWith("PieFsInternalServiceException")) {
                return new PieFsInternalServiceException(message);
            }
            // Unrecognized types keep both the type name and the full raw payload.
            return new CoralUnknownException(type, encodedOutput);
        } catch (final JSONException ex) {
            throw new NativeException(ex);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String encodedOutput)
            throws NativeException {
        try {
            // Any exception Gson throws is wrapped, not only syntax errors.
            return gson.fromJson(encodedOutput, GetThumbnailForFaceIdOutput.class);
        } catch (Exception ex) {
            throw new NativeException(ex);
        }
    }

    /**
     * Blocks building one without a Gson; the final field still needs an assignment, hence null.
     */
    private GetThumbnailForFaceIdActivityUnmarshaller() {
        gson = null;
    }
}
