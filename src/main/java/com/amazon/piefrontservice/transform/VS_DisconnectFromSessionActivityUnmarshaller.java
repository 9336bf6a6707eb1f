package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts VS_DisconnectFromSession error bodies into typed exceptions. This operation has no
 * output to parse.
 */
public class VS_DisconnectFromSessionActivityUnmarshaller implements
        Unmarshaller {

    private final Gson gson;

    /**
     * A final field must be assigned in every constructor, so this one sets it to null. Being
     * private, it blocks construction without a Gson.
     */
    private VS_DisconnectFromSessionActivityUnmarshaller() {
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
            JSONObject jsonResponse = new JSONObject(data);
            // A missing "__type" key throws JSONException, which becomes a NativeException.
            String exceptionType = jsonResponse.getString("__type");
            String exceptionMessage= "";
            if (jsonResponse.has("message")) {
                exceptionMessage = jsonResponse.getString("message");
            }
            // Only these four suffixes are mapped, and none ends with another, so their order does
            // not change the result.
            if(exceptionType.endsWith("PieFsInternalErrorException")) {
                return new com.amazon.piefrontservice.PieFsInternalErrorException(exceptionMessage);
            }
            if(exceptionType.endsWith("PieFsInvalidInputException")) {
                return new com.amazon.piefrontservice.PieFsInvalidInputException(exceptionMessage);
            }
            if(exceptionType.endsWith("PieFsDependencyException")) {
                return new com.amazon.piefrontservice.PieFsDependencyException(exceptionMessage);
            }
            if(exceptionType.endsWith("PieFsInternalServiceException")) {
                return new com.amazon.piefrontservice.PieFsInternalServiceException(exceptionMessage);
            }
            // For unrecognised types, the type name and the raw body are kept for the caller.
            return new CoralUnknownException(exceptionType, data);
        } catch (JSONException exception) {
            throw new NativeException(exception);
        }
    }

    /**
     * * Method VS_DisconnectFromSession has no output, so there is nothing to
     * unmarshall.
     *
     * @return always null
     */

    @Override
    public ClientOutput UnmarshalOutput(final String data) throws NativeException {
        // The response body is ignored completely, whatever it contains.
        return null;
    }

    public VS_DisconnectFromSessionActivityUnmarshaller(final Gson gson) {
        this.gson = gson;
    }
}
