/*
 * Decodes replies to the GetAccessPointByAccessPointId call. UnmarshalOutput maps a success
 * payload onto GetAccessPointByAccessPointIdResponse through the Gson given at construction.
 * UnmarshalException turns an error payload into one of three typed exceptions, chosen by its JSON
 * type name. A parse failure on either path is rethrown as NativeException wrapping the cause.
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
import com.amazon.accessdevicemanagementservice.GetAccessPointByAccessPointIdResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAccessPointByAccessPointIdActivityUnmarshaller implements Unmarshaller {

    private final Gson gson;

    /**
     * Private, so callers must use the Gson constructor; the final field still has to be assigned
     * here.
     */
    private GetAccessPointByAccessPointIdActivityUnmarshaller() {
        this.gson = null;
    }

    public CoralException UnmarshalException(String payload) throws NativeException {
        try {
            JSONObject json = new JSONObject(payload);
            // A missing "__type" makes getString throw JSONException, which is reported as
            // NativeException; a missing "message" becomes an empty string.
            String exceptionName = json.getString("__type");
            String message;
            if (json.has("message")) {
                message = json.getString("message");
            } else {
                message = "";
            }
            // Suffix matching accepts any prefix, so "a.b.StorageException" yields
            // StorageException; none of these suffixes ends another, so the order of checks does
            // not change the result.
            if (exceptionName.endsWith("EntityDoesNotExistException")) {
                return new EntityDoesNotExistException(message);
            } else if (exceptionName.endsWith("ValidationException")) {
                return new ValidationException(message);
            } else if (exceptionName.endsWith("StorageException")) {
                return new StorageException(message);
            }
            // An unmatched name keeps both the name and the full raw payload.
            return new CoralUnknownException(exceptionName,payload);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    public ClientOutput UnmarshalOutput(String payload) throws NativeException {
        try {
            return this.gson.fromJson(payload, GetAccessPointByAccessPointIdResponse.class);
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }

    public GetAccessPointByAccessPointIdActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }
}
