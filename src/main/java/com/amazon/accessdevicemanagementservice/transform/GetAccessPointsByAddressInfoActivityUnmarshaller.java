/*
 * Decodes replies to the GetAccessPointsByAddressInfo call. Success payloads become
 * GetAccessPointsByAddressInfoResponse through the injected Gson. Error payloads are sorted into
 * ServiceDependencyException, ValidationException or CoralUnknownException by the "__type" name.
 * Parsing failures on both paths are wrapped in NativeException.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessdevicemanagementservice.GetAccessPointsByAddressInfoResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAccessPointsByAddressInfoActivityUnmarshaller implements Unmarshaller {

    private final Gson gson;

    private GetAccessPointsByAddressInfoActivityUnmarshaller() {
        this.gson = null;
    }

    public CoralException UnmarshalException(String payload) throws NativeException {
        try {
            JSONObject json = new JSONObject(payload);
            // Without "__type", getString throws JSONException and the whole call ends in
            // NativeException; "message" falls back to "".
            String exceptionName = json.getString("__type");
            String message;
            if (json.has("message")) {
                message = json.getString("message");
            } else {
                message = "";
            }
            // Only two suffixes are recognised here, so a name like "p.StorageException" is not
            // matched and reaches the fallback.
            if (exceptionName.endsWith("ServiceDependencyException")) {
                return new ServiceDependencyException(message);
            } else if (exceptionName.endsWith("ValidationException")) {
                return new ValidationException(message);
            }
            // The fallback keeps the exception name and the entire payload text.
            return new CoralUnknownException(exceptionName,payload);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    public ClientOutput UnmarshalOutput(String payload) throws NativeException {
        try {
            // Any exception thrown while Gson maps the payload is rethrown as NativeException with
            // the original as its cause.
            return this.gson.fromJson(payload, GetAccessPointsByAddressInfoResponse.class);
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }

    public GetAccessPointsByAddressInfoActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }
}
