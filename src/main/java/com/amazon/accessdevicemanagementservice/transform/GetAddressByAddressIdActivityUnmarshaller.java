/*
 * Decodes replies to the GetAddressByAddressId call. UnmarshalOutput maps success JSON to
 * GetAddressByAddressIdResponse with the injected Gson. UnmarshalException picks
 * ServiceDependencyException, EntityDoesNotExistException or ValidationException by the suffix of
 * "__type", and otherwise returns CoralUnknownException. On both paths, JSON or mapping failures
 * become NativeException.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessdevicemanagementservice.GetAddressByAddressIdResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAddressByAddressIdActivityUnmarshaller implements Unmarshaller {

    private final Gson gson;

    /**
     * Private, so the Gson constructor is the only way to create an instance; null satisfies the
     * final field's assignment rule.
     */
    private GetAddressByAddressIdActivityUnmarshaller() {
        this.gson = null;
    }

    public CoralException UnmarshalException(String payload) throws NativeException {
        try {
            JSONObject json = new JSONObject(payload);
            // A missing "__type" raises JSONException, which becomes NativeException; when
            // "message" is absent, the empty string is used.
            String exceptionName = json.getString("__type");
            String message;
            if (json.has("message")) {
                message = json.getString("message");
            } else {
                message = "";
            }
            // Unlike some sibling decoders, StorageException is not recognised here, so
            // "s.StorageException" falls through to the unknown case.
            if (exceptionName.endsWith("ServiceDependencyException")) {
                return new ServiceDependencyException(message);
            } else if (exceptionName.endsWith("EntityDoesNotExistException")) {
                return new EntityDoesNotExistException(message);
            } else if (exceptionName.endsWith("ValidationException")) {
                return new ValidationException(message);
            }
            // The fallback records both the type name and the full payload.
            return new CoralUnknownException(exceptionName,payload);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    public ClientOutput UnmarshalOutput(String payload) throws NativeException {
        try {
            // The broad catch turns every Gson failure into NativeException, keeping the original
            // as its cause.
            return this.gson.fromJson(payload, GetAddressByAddressIdResponse.class);
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }

    public GetAddressByAddressIdActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }
}
