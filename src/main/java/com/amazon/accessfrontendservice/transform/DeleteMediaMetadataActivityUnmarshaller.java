/*
 * Converts DeleteMediaMetadata service replies. A success body is read by Gson into a
 * DeleteMediaMetadataResponse. An error body becomes a ServiceDependencyException,
 * ValidationException or CoralUnknownException, chosen by the suffix of its "__type" field. Both
 * paths report malformed input as NativeException.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessfrontendservice.DeleteMediaMetadataResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteMediaMetadataActivityUnmarshaller implements Unmarshaller {
    private final Gson gson;

    public ClientOutput UnmarshalOutput(String responseBody) throws NativeException {
        try {
            // Gson returns null for a null or empty body, so callers can receive a null result.
            DeleteMediaMetadataResponse result = gson.fromJson(responseBody, DeleteMediaMetadataResponse.class);
            return result;
        } catch (Exception exception) {
            throw new NativeException(exception);
        }
    }

    public CoralException UnmarshalException(String jsonString) throws NativeException {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            // getString throws JSONException when "__type" is absent, which the catch below
            // rewraps.
            String exceptionName = jsonObject.getString("__type");
            String message = "";
            if (jsonObject.has("message")) {
                message = jsonObject.getString("message");
            }
            // Checked as a suffix, so "x#ServiceDependencyException" maps to
            // ServiceDependencyException, and "message" defaults to empty when missing.
            if (exceptionName.endsWith("ServiceDependencyException")) {
                return new ServiceDependencyException(message);
            }
            if (exceptionName.endsWith("ValidationException")) {
                return new ValidationException(message);
            }
            return new CoralUnknownException(exceptionName, jsonString);
        } catch (JSONException exception) {
            throw new NativeException(exception);
        }
    }
    
    private DeleteMediaMetadataActivityUnmarshaller() {
        gson = null;
    }
    
    public DeleteMediaMetadataActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }
}
