/*
 * Interprets replies to the call that deletes activity events by customer id. A success reply
 * produces no output object. An error body is parsed as JSON, and its "__type" suffix selects a
 * ValidationException, a StorageException, or a generic unknown exception.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * DeleteActivityEventsByCustomerIdActivityUnmarshaller
 * 
 */
public class DeleteActivityEventsByCustomerIdActivityUnmarshaller implements
        Unmarshaller {

    private final Gson gson;

    /**
     * Private, only so the final field has a value; callers must use the Gson constructor.
     */
    private DeleteActivityEventsByCustomerIdActivityUnmarshaller() {
        gson = null;
    }

    public DeleteActivityEventsByCustomerIdActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientOutput UnmarshalOutput(String str) throws NativeException {
        // Null is returned for any input, since the success text is ignored.
        return null;
    }

    @Override
    public CoralException UnmarshalException(String str) throws NativeException {
        try {
            JSONObject jsobj = new JSONObject(str);
            // Non-object text, including an empty string, or a missing "__type" key, leads to
            // JSONException and then NativeException.
            String exceptionName = jsobj.getString("__type");
            String msg = "";
            if (jsobj.has("message")) {
                msg = jsobj.getString("message");
            }
            // The comparison uses only the name's ending, so "ns.ValidationException" matches
            // while "ValidationFault" falls through to the unknown case.
            if (exceptionName.endsWith("ValidationException")) {
                ValidationException temp = new ValidationException(msg);
                return temp;
            }
            if (exceptionName.endsWith("StorageException")) {
                StorageException temp = new StorageException(msg);
                return temp;
            }

            // Unmatched types carry both the type name and the raw body onward.
            CoralUnknownException e = new CoralUnknownException(exceptionName,
                    str);
            return e;
        } catch (JSONException jsEx) {
            throw new NativeException(jsEx);
        }
    }
}
