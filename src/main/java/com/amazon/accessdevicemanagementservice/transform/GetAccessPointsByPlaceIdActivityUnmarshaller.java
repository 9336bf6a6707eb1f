/*
 * Decodes replies to the GetAccessPointsByPlaceId call. UnmarshalOutput maps success JSON to
 * GetAccessPointsByPlaceIdResponse using the injected Gson. UnmarshalException recognises two
 * error suffixes and otherwise returns CoralUnknownException. Malformed input on either path is
 * rethrown as NativeException.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessdevicemanagementservice.GetAccessPointsByPlaceIdResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAccessPointsByPlaceIdActivityUnmarshaller implements Unmarshaller {

    private final Gson gson;

    private GetAccessPointsByPlaceIdActivityUnmarshaller() {
        this.gson = null;
    }

    public CoralException UnmarshalException(String payload) throws NativeException {
        try {
            JSONObject json = new JSONObject(payload);
            // getString requires "__type" and throws JSONException when it is missing, which the
            // catch converts; an absent "message" gives "".
            String exceptionName = json.getString("__type");
            String message;
            if (json.has("message")) {
                message = json.getString("message");
            } else {
                message = "";
            }
            // The endsWith test ignores any namespace prefix, so "n.ValidationException" maps to
            // ValidationException.
            if (exceptionName.endsWith("ServiceDependencyException")) {
                return new ServiceDependencyException(message);
            } else if (exceptionName.endsWith("ValidationException")) {
                return new ValidationException(message);
            }
            // An unrecognised name, such as one ending in "StorageException", lands here together
            // with the raw payload.
            return new CoralUnknownException(exceptionName,payload);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    public ClientOutput UnmarshalOutput(String payload) throws NativeException {
        try {
            // The catch covers every Exception from Gson, not only JSON syntax errors.
            return this.gson.fromJson(payload, GetAccessPointsByPlaceIdResponse.class);
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }

    public GetAccessPointsByPlaceIdActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }
}
