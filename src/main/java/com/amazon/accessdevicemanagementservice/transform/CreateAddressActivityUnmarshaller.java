/*
 * Handles replies to the address creation call. A success body is deserialized by Gson into a
 * CreateAddressResponse. An error body is parsed as JSON, and its "__type" suffix selects a
 * ServiceDependencyException, a ValidationException, or else a generic unknown exception. JSON or
 * deserialization failures are rethrown as NativeException.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessdevicemanagementservice.CreateAddressResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * CreateAddressActivityUnmarshaller
 * 
 */
public class CreateAddressActivityUnmarshaller implements
        Unmarshaller {

    private final Gson gson;

    /**
     * Only here to give the final field a value; being private, it keeps callers from building an
     * instance without Gson.
     */
    private CreateAddressActivityUnmarshaller() {
        gson = null;
    }

    public CreateAddressActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientOutput UnmarshalOutput(String str) throws NativeException {
        try {
            // For null or empty text Gson yields null, so a missing body reaches the caller as a
            // null response, not an error.
            return gson.fromJson(str,
                    CreateAddressResponse.class);
        } catch (Exception ex) {
            throw new NativeException(ex);
        }
    }

    @Override
    public CoralException UnmarshalException(String str) throws NativeException {
        try {
            JSONObject jsobj = new JSONObject(str);
            // A reply with no "__type" key, or text that is not a JSON object, ends in
            // NativeException through the catch below.
            String exceptionName = jsobj.getString("__type");
            String msg = "";
            if (jsobj.has("message")) {
                msg = jsobj.getString("message");
            }
            // Because the test is endsWith, a name with any prefix, such as
            // "pkg.ServiceDependencyException", matches; only the tail counts.
            if (exceptionName.endsWith("ServiceDependencyException")) {
                ServiceDependencyException temp = new ServiceDependencyException(
                        msg);
                return temp;
            }
            if (exceptionName.endsWith("ValidationException")) {
                ValidationException temp = new ValidationException(msg);
                return temp;
            }

            // Names that match neither suffix keep the type name and the full reply text.
            CoralUnknownException e = new CoralUnknownException(exceptionName,
                    str);
            return e;
        } catch (JSONException jsEx) {
            throw new NativeException(jsEx);
        }
    }
}
