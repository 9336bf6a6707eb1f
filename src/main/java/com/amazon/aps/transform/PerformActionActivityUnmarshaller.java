/*
 * Turns error replies from the PerformAction operation into exceptions. A success reply produces
 * no output object. For errors, the __type value is read with org.json, and a suffix of
 * ValidationException selects ValidationException. Anything else becomes CoralUnknownException,
 * and unparseable text becomes NativeException.
 */
package com.amazon.aps.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ValidationException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Class PerformActionActivityUnmarshaller.
 */
public class PerformActionActivityUnmarshaller implements Unmarshaller {
    private final Gson gson;

    @Override
    public ClientOutput UnmarshalOutput(String jsonOutput) throws NativeException {
        // Returns null for every input without reading the body. A successful call therefore
        // yields no decoded output.
        return null;
    }

    public PerformActionActivityUnmarshaller(Gson gson) {
        super();
        this.gson = gson;
    }

    @SuppressWarnings("unused")
    private PerformActionActivityUnmarshaller() {
        this.gson = null;
    }

    @Override
    public CoralException UnmarshalException(String jsonException) throws NativeException {
        try {
            JSONObject jsonObject = new JSONObject(jsonException);
            // getString throws JSONException when __type is missing, which ends as
            // NativeException. message falls back to the empty string.
            String exceptionType = jsonObject.getString("__type");
            String message = "";
            if ( jsonObject.has("message") ) {
                message = jsonObject.getString("message");
            }
            CoralException thrown;
            // Only the ending of the type string is checked, so for example Ns#ValidationException
            // maps to ValidationException.
            if (exceptionType.endsWith("ValidationException")) {
                thrown = new ValidationException(message);
            } else {
                // Any other type, with the full original JSON, goes into the generic exception.
                thrown = new CoralUnknownException(exceptionType, jsonException);
            }
            return thrown;
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }
}
