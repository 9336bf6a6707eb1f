/*
 * Converts the service's JSON replies for unlinking an account into client objects. An error
 * body's "__type" is matched by suffix against five known exception names, falling back to an
 * unknown exception that keeps the raw body. A success body is deserialized by the injected Gson
 * into UnlinkAccountResponse, and any parse failure is rethrown as NativeException.
 */
package com.amazon.accessdevicemanagementservice.account.coral.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accesscommontypes.VendorAccountNotLinkedException;
import com.amazon.accessdevicemanagementservice.account.coral.UnlinkAccountResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class UnlinkAccountActivityUnmarshaller implements Unmarshaller {

    private final Gson gson;

    /**
     * Private, so an instance always comes from the constructor that receives a Gson.
     */
    private UnlinkAccountActivityUnmarshaller() {
        this.gson = null;
    }

    public UnlinkAccountActivityUnmarshaller(
            final Gson gson) {
        this.gson = gson;
    }

    @Override
    public CoralException UnmarshalException(
            final String errorInput) throws NativeException {
        try {
            JSONObject obj = new JSONObject(errorInput);
            // A missing "__type" throws JSONException, which is reported as NativeException below.
            String type = obj.getString("__type");
            // Stays empty when "message" is absent, so each typed exception receives a non-null
            // text.
            String message = "";
            if (obj.has("message")) {
                message = obj.getString("message");
            }
            // Matching uses endsWith, so a prefixed name such as "ns#EntityDoesNotExistException"
            // is still recognised; none of the five suffixes ends another, so moving these checks
            // does not change which one matches.
            if (type.endsWith("VendorAccountNotLinkedException")) {
                return new VendorAccountNotLinkedException(message);
            }
            if (type.endsWith("ServiceDependencyException")) {
                return new ServiceDependencyException(message);
            }
            if (type.endsWith("EntityDoesNotExistException")) {
                return new EntityDoesNotExistException(message);
            }
            if (type.endsWith("ValidationException")) {
                return new ValidationException(message);
            }
            if (type.endsWith("StorageException")) {
                return new StorageException(message);
            }
            // Falls back to an unknown exception holding the type name and the unmodified error
            // body.
            return new CoralUnknownException(type, errorInput);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(
            final String input) throws NativeException {
        try {
            return gson.fromJson(input, UnlinkAccountResponse.class);
        } catch (Exception e) {
            // Wraps every exception from Gson, such as a syntax error in the body, as
            // NativeException.
            throw new NativeException(e);
        }
    }
}
