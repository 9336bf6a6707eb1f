/*
 * Decodes replies to the GetActivityEventFamily call. UnmarshalOutput reads success JSON into
 * GetActivityEventFamilyResponse with the Gson passed to the public constructor.
 * UnmarshalException chooses among three typed exceptions by the suffix of the "__type" name,
 * falling back to CoralUnknownException. Parse errors in both methods come out as NativeException.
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
import com.amazon.accessdevicemanagementservice.GetActivityEventFamilyResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetActivityEventFamilyActivityUnmarshaller implements Unmarshaller {

    private final Gson gson;

    /**
     * Private, so instances must be built with a Gson; the final field is set to null only to
     * satisfy definite assignment.
     */
    private GetActivityEventFamilyActivityUnmarshaller() {
        this.gson = null;
    }

    public CoralException UnmarshalException(String payload) throws NativeException {
        try {
            JSONObject json = new JSONObject(payload);
            // "__type" must be present, or JSONException is raised and converted below; a missing
            // "message" yields "".
            String exceptionName = json.getString("__type");
            String message;
            if (json.has("message")) {
                message = json.getString("message");
            } else {
                message = "";
            }
            // None of the three suffixes ends another, so at most one branch applies:
            // "q.StorageException" fails the first two tests and matches the third.
            if (exceptionName.endsWith("EntityDoesNotExistException")) {
                return new EntityDoesNotExistException(message);
            } else if (exceptionName.endsWith("ValidationException")) {
                return new ValidationException(message);
            } else if (exceptionName.endsWith("StorageException")) {
                return new StorageException(message);
            }
            // The unknown-type result preserves the name and the complete payload.
            return new CoralUnknownException(exceptionName,payload);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    public ClientOutput UnmarshalOutput(String payload) throws NativeException {
        try {
            // Gson failures of any kind are wrapped, so callers see a single NativeException type
            // for output errors.
            return this.gson.fromJson(payload, GetActivityEventFamilyResponse.class);
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }

    public GetActivityEventFamilyActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }
}
