/*
 * Decodes replies to the GetAccessPointListByCustomerId call. UnmarshalOutput reads a success
 * payload into GetAccessPointListByCustomerIdResponse with the injected Gson. UnmarshalException
 * maps an error payload to one of four typed exceptions by the suffix of its "__type" name, or
 * else to CoralUnknownException. Both paths surface parse problems as NativeException.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessdevicemanagementservice.GetAccessPointListByCustomerIdResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAccessPointListByCustomerIdActivityUnmarshaller implements Unmarshaller {

    private final Gson gson;

    /**
     * Private, so the only usable constructor is the one taking Gson; null is assigned because the
     * field is final.
     */
    private GetAccessPointListByCustomerIdActivityUnmarshaller() {
        this.gson = null;
    }

    public CoralException UnmarshalException(String payload) throws NativeException {
        try {
            JSONObject json = new JSONObject(payload);
            // "__type" is mandatory, and its absence raises JSONException, which is caught below;
            // "message" is optional and defaults to "".
            String exceptionName = json.getString("__type");
            String message;
            if (json.has("message")) {
                message = json.getString("message");
            } else {
                message = "";
            }
            // This class also recognises ServiceDependencyException. Since no listed suffix ends
            // another, exactly one branch can match: for example, "x.EntityDoesNotExistException"
            // fails the first test and passes the second.
            if (exceptionName.endsWith("ServiceDependencyException")) {
                return new ServiceDependencyException(message);
            } else if (exceptionName.endsWith("EntityDoesNotExistException")) {
                return new EntityDoesNotExistException(message);
            } else if (exceptionName.endsWith("ValidationException")) {
                return new ValidationException(message);
            } else if (exceptionName.endsWith("StorageException")) {
                return new StorageException(message);
            }
            // The fallback carries the raw payload, so callers can still inspect unrecognised
            // error types.
            return new CoralUnknownException(exceptionName,payload);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    public ClientOutput UnmarshalOutput(String payload) throws NativeException {
        try {
            // Exception is caught broadly, so Gson syntax errors and any other runtime failure
            // during mapping all arrive as NativeException.
            return this.gson.fromJson(payload, GetAccessPointListByCustomerIdResponse.class);
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }

    public GetAccessPointListByCustomerIdActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }
}
