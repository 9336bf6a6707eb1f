package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.VC_GetSessionStatusOutput;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts VC_GetSessionStatus responses and error bodies into client objects. The injected Gson
 * is used only to parse successful outputs.
 */
public class VC_GetSessionStatusActivityUnmarshaller implements
        Unmarshaller {

    private final Gson gson;

    /**
     * A final field must be assigned in every constructor, so this one sets it to null. Being
     * private, it keeps callers from creating an instance without a Gson.
     */
    private VC_GetSessionStatusActivityUnmarshaller() {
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
            // getString throws JSONException when "__type" is missing, so such a body becomes a
            // NativeException, not a CoralUnknownException.
            String exceptionType = jsonResponse.getString("__type");
            // A body without a "message" key still yields a typed exception, with an empty
            // message.
            String exceptionMessage= "";
            if (jsonResponse.has("message")) {
                exceptionMessage = jsonResponse.getString("message");
            }
            // Matching is by suffix, so a namespaced type such as
            // "ns#PieFsSessionNotFoundException" still maps to the local class.
            if(exceptionType.endsWith("PieFsSessionNotFoundException")) {
                return new com.amazon.piefrontservice.PieFsSessionNotFoundException(exceptionMessage);
            }
            if(exceptionType.endsWith("PieFsDependencyException")) {
                return new com.amazon.piefrontservice.PieFsDependencyException(exceptionMessage);
            }
            if(exceptionType.endsWith("PieFsInternalErrorException")) {
                return new com.amazon.piefrontservice.PieFsInternalErrorException(exceptionMessage);
            }
            if(exceptionType.endsWith("PieFsInvalidInputException")) {
                return new com.amazon.piefrontservice.PieFsInvalidInputException(exceptionMessage);
            }
            if(exceptionType.endsWith("PieFsException")) {
                return new com.amazon.piefrontservice.PieFsException(exceptionMessage);
            }
            if(exceptionType.endsWith("PieFsInternalServiceException")) {
                return new com.amazon.piefrontservice.PieFsInternalServiceException(exceptionMessage);
            }
            // For unrecognised types, both the type name and the full raw body are passed to the
            // caller.
            return new CoralUnknownException(exceptionType, data);
        } catch (JSONException exception) {
            throw new NativeException(exception);
        }
    }

    /**
     * * Method to unmarshall response from server into a native object. This
     * will convert response from server into output object of method
     * VC_GetSessionStatus.
     *
     * @return {@link ClientOutput} containing response
     * @throws NativeException if failed to create the object
     */

    @Override
    public ClientOutput UnmarshalOutput(final String data) throws NativeException {
        try {
            // Gson returns null for a null or empty body, so the output can be null. Any exception
            // raised while parsing is wrapped in NativeException.
            VC_GetSessionStatusOutput result = gson.
                    fromJson(
                            data, VC_GetSessionStatusOutput.class);
            return result;
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }

    public VC_GetSessionStatusActivityUnmarshaller(final Gson gson) {
        this.gson = gson;
    }
}
