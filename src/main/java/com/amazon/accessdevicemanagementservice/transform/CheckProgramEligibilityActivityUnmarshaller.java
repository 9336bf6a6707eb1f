/*
 * Converts replies to the program-eligibility check. Gson deserializes a success body into a
 * CheckProgramEligibilityResponse. An error body is read as JSON, and its "__type" name picks one
 * of two typed exceptions, with any other name becoming a generic unknown exception. Parse
 * failures on either path reach the caller as NativeException.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessdevicemanagementservice.CheckProgramEligibilityResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * CheckProgramEligibilityActivityUnmarshaller
 * 
 */
public class CheckProgramEligibilityActivityUnmarshaller implements
        Unmarshaller {

    private final Gson gson;

    /**
     * Private, so usable instances come only from the Gson constructor; the final field still
     * needs an assignment here.
     */
    private CheckProgramEligibilityActivityUnmarshaller() {
        gson = null;
    }

    public CheckProgramEligibilityActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientOutput UnmarshalOutput(String str) throws NativeException {
        try {
            // Gson returns null rather than throwing when the text is null or empty, so callers
            // can receive a null response.
            return gson.fromJson(str,
                    CheckProgramEligibilityResponse.class);
        } catch (Exception ex) {
            throw new NativeException(ex);
        }
    }

    @Override
    public CoralException UnmarshalException(String str) throws NativeException {
        try {
            JSONObject jsobj = new JSONObject(str);
            // A body that is not a JSON object, or one without "__type", throws JSONException,
            // rethrown below as NativeException.
            String exceptionName = jsobj.getString("__type");
            String msg = "";
            if (jsobj.has("message")) {
                msg = jsobj.getString("message");
            }
            // The name is matched by suffix, so "a.b#ServiceDependencyException" maps here, and so
            // would any name that merely ends this way.
            if (exceptionName.endsWith("ServiceDependencyException")) {
                ServiceDependencyException temp = new ServiceDependencyException(
                        msg);
                return temp;
            }
            if (exceptionName.endsWith("ValidationException")) {
                ValidationException temp = new ValidationException(msg);
                return temp;
            }

            CoralUnknownException e = new CoralUnknownException(exceptionName,
                    str);
            return e;
        } catch (JSONException jsEx) {
            throw new NativeException(jsEx);
        }
    }
}
