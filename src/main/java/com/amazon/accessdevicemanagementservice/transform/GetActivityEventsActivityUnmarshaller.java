/*
 * Decodes replies to the GetActivityEvents call. Success JSON becomes GetActivityEventsResponse
 * through the injected Gson. Error JSON is matched by "__type" suffix against three typed
 * exceptions, with CoralUnknownException as the fallback. Any parse failure is reported as
 * NativeException carrying its cause.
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
import com.amazon.accessdevicemanagementservice.GetActivityEventsResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetActivityEventsActivityUnmarshaller implements Unmarshaller {

    private final Gson gson;

    private GetActivityEventsActivityUnmarshaller() {
        this.gson = null;
    }

    public CoralException UnmarshalException(String payload) throws NativeException {
        try {
            JSONObject json = new JSONObject(payload);
            // A payload without "__type" makes getString throw JSONException, which the catch
            // wraps; "message" is optional and defaults to "".
            String exceptionName = json.getString("__type");
            String message;
            if (json.has("message")) {
                message = json.getString("message");
            } else {
                message = "";
            }
            // Because matching uses endsWith, "ns.EntityDoesNotExistException" maps to
            // EntityDoesNotExistException whatever the prefix, and the checks cannot overlap.
            if (exceptionName.endsWith("EntityDoesNotExistException")) {
                return new EntityDoesNotExistException(message);
            } else if (exceptionName.endsWith("ValidationException")) {
                return new ValidationException(message);
            } else if (exceptionName.endsWith("StorageException")) {
                return new StorageException(message);
            }
            // An unmatched name is returned with the raw payload attached.
            return new CoralUnknownException(exceptionName,payload);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    public ClientOutput UnmarshalOutput(String payload) throws NativeException {
        try {
            // Any Exception raised during Gson mapping is rethrown as NativeException.
            return this.gson.fromJson(payload, GetActivityEventsResponse.class);
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }

    public GetActivityEventsActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }
}
