/*
 * Turns the JSON error body of a SubmitCustomerFeedback call into a typed exception chosen by the
 * suffix of the "__type" field, with any "message" passed along. Unparseable JSON or a missing
 * "__type" becomes NativeException. A successful reply yields no output object.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitCustomerFeedbackActivityUnmarshaller implements Unmarshaller {
    private final Gson gson;

    /**
     * The private constructor makes callers supply a Gson; the final field is set to null only to
     * satisfy assignment.
     */
    private SubmitCustomerFeedbackActivityUnmarshaller() {
        gson = null;
    }

    public SubmitCustomerFeedbackActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }


    @Override
    public CoralException UnmarshalException(String str) throws NativeException {
        try {
            JSONObject jsonObject = new JSONObject(str);
            String errorTypeRaw = jsonObject.getString("__type");
            // If the body has no "message" key, the empty string is passed instead of null.
            String message = "";
            if (jsonObject.has("message"))
                message = jsonObject.getString("message");
            // The suffixes are checked in order and the first match wins. For example, a type
            // ending in "EntityDoesNotExistException" fails the first test and returns at the
            // second.
            if (errorTypeRaw.endsWith("ServiceDependencyException")) {
                return new ServiceDependencyException(message);
            }
            if (errorTypeRaw.endsWith("EntityDoesNotExistException")) {
                return new EntityDoesNotExistException(message);
            }
            if (errorTypeRaw.endsWith("ValidationException")) {
                return new ValidationException(message);
            }
                // An unmatched type name becomes a generic exception that keeps the raw type and
                // the full body for the caller.
                return new CoralUnknownException(errorTypeRaw, str);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String str) throws NativeException {
        return null;
    }
}
