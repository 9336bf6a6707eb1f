/*
 * Converts the service's JSON replies for the account-linked check into client objects. Error
 * bodies become typed exceptions chosen by the suffix of their "__type" field, success bodies are
 * read into IsAccountLinkedResponse by the injected Gson, and parse failures in either path are
 * rethrown as NativeException.
 */
package com.amazon.accessdevicemanagementservice.account.coral.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accesscommontypes.VendorAccountNotLinkedException;
import com.amazon.accessdevicemanagementservice.account.coral.IsAccountLinkedResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class IsAccountLinkedActivityUnmarshaller implements Unmarshaller {

    private final Gson gson;

    /**
     * Private, so outside code must pass a Gson; the field is final and still needs a value here.
     */
    private IsAccountLinkedActivityUnmarshaller() {
        this.gson = null;
    }

    public IsAccountLinkedActivityUnmarshaller(
            final Gson gson) {
        this.gson = gson;
    }

    @Override
    public CoralException UnmarshalException(
            final String errorInput) throws NativeException {
        try {
            JSONObject obj = new JSONObject(errorInput);
            // A body without "__type" throws JSONException here, which the catch below reports as
            // NativeException.
            String type = obj.getString("__type");
            // An absent "message" leaves an empty string, so the typed exceptions never get null
            // from this path.
            String message = "";
            if (obj.has("message")) {
                message = obj.getString("message");
            }
            // Suffix matching accepts any prefix, so "a.b#ValidationException" still maps to
            // ValidationException; none of the three suffixes ends another, so the order of checks
            // does not change the result.
            if (type.endsWith("ServiceDependencyException")) {
                return new ServiceDependencyException(message);
            }
            if (type.endsWith("VendorAccountNotLinkedException")) {
                return new VendorAccountNotLinkedException(message);
            }
            if (type.endsWith("ValidationException")) {
                return new ValidationException(message);
            }
            // A type matching none of the suffixes keeps both its name and the whole raw body.
            return new CoralUnknownException(type, errorInput);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(
            final String input) throws NativeException {
        try {
            // Any exception from Gson, such as malformed JSON, is wrapped so callers see
            // NativeException.
            return gson.fromJson(input, IsAccountLinkedResponse.class);
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }
}
