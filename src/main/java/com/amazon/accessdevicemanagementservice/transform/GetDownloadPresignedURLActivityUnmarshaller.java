/*
 * Decodes replies to the presigned-download-URL operation. For an error body, org.json reads
 * "__type" and an optional "message", and the type is matched by suffix against three exception
 * names, with CoralUnknownException for anything else. For a success body, the Gson from the
 * public constructor builds the response object. Parse failures on either path come back as
 * NativeException.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessdevicemanagementservice.GetDownloadPresignedURLResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * GetDownloadPresignedURLActivityUnmarshaller.java
 *
 * This class unmarshalls the output into a custom Java object
 * using the GSON library. It also unmarshalls error information into either a
 * custom service exception or a Coral unknown exception.
 */
public class GetDownloadPresignedURLActivityUnmarshaller implements Unmarshaller {

    /**
     * Provided by the public constructor and read in UnmarshalOutput.
     */
    private final Gson gson;

    /**
     * Private, so outside code cannot build an instance without a Gson.
     */
    private GetDownloadPresignedURLActivityUnmarshaller() {
        this.gson = null;
    }

        @Override
        public CoralException UnmarshalException(String json) throws NativeException {
            try {
                JSONObject exceptionJson = new JSONObject(json);
                // getString throws JSONException when "__type" is missing, which surfaces as
                // NativeException.
                String exceptionType = exceptionJson.getString("__type");
                // Empty if the error body carries no "message" field.
                String message = "";
                if (exceptionJson.has("message")) {
                    message = exceptionJson.getString("message");
                }
                    // Checked with endsWith, so "ns.ValidationException" still yields a
                    // ValidationException. None of the three names ends with another, so the order
                    // of the checks does not matter.
                    if (exceptionType.endsWith("EntityDoesNotExistException")) {
                        return new EntityDoesNotExistException(message);
                    }
                    if (exceptionType.endsWith("ValidationException")) {
                        return new ValidationException(message);
                    }
                    if (exceptionType.endsWith("StorageException")) {
                        return new StorageException(message);
                    }
                    // The type string and the entire raw body are both kept for an unmatched
                    // error.
                    return new CoralUnknownException(exceptionType, json);
            } catch (JSONException e) {
                // Only JSONException is converted; other runtime exceptions propagate.
                throw new NativeException(e);
            }
        }

        @Override
        public ClientOutput UnmarshalOutput(String json) throws NativeException {
            try {
                // The deserialized response is returned as the ClientOutput.
                GetDownloadPresignedURLResponse
                        response = gson.fromJson(json, GetDownloadPresignedURLResponse.class);
                return response;
            } catch (Exception e) {
                // Catches all exceptions, so a Gson failure of any kind reaches the caller as
                // NativeException.
                throw new NativeException(e);
            }
        }

    public GetDownloadPresignedURLActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }
}
