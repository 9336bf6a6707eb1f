/*
 * Decodes replies of the GetRootActivityEvents operation. For an error, the __type suffix selects
 * ValidationException or StorageException, and any other type becomes CoralUnknownException with
 * the raw JSON attached. For a success, the injected Gson builds a GetRootActivityEventsResponse.
 * JSON problems on both paths become NativeException.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessdevicemanagementservice.GetRootActivityEventsResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRootActivityEventsActivityUnmarshaller
implements Unmarshaller {
    private final Gson gson;

    @Override
    public CoralException UnmarshalException(String jsonString) throws NativeException {
        try {
            JSONObject exceptionObject = new JSONObject(jsonString);
            // getString throws when __type is absent, and the catch below rethrows that as
            // NativeException.
            String type = exceptionObject.getString("__type");
            String message = "";
            if (exceptionObject.has("message")) {
                message = exceptionObject.getString("message");
            }
            // Example: ns#ValidationException matches here, while ns#EntityDoesNotExistException
            // matches neither suffix and becomes CoralUnknownException.
            if (type.endsWith("ValidationException")) {
                return new ValidationException(message);
            }
            if (type.endsWith("StorageException")) {
                return new StorageException(message);
            }
            // Keeps the unmatched type name and the full body for the caller.
            return new CoralUnknownException(type, jsonString);
        }
        catch (JSONException jsonException) {
            throw new NativeException(jsonException);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String jsonString) throws NativeException {
        try {
            return this.gson.fromJson(jsonString, GetRootActivityEventsResponse.class);
        }
        catch (Exception exception) {
            throw new NativeException(exception);
        }
    }

    private GetRootActivityEventsActivityUnmarshaller() {
        this.gson = null;
    }

    public GetRootActivityEventsActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }
}
