/*
 * Decodes replies of the DeviceActionSimulator call. Successful bodies are bound by Gson to
 * DeviceActionSimulatorResponse. Error bodies are parsed with org.json, and the end of their
 * "__type" name selects ServiceDependencyException, AuthenticationException,
 * NotAuthorizedException or ValidationException, or else a CoralUnknownException. Parse failures
 * on either path are thrown as NativeException.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.AuthenticationException;
import com.amazon.accesscommontypes.NotAuthorizedException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessfrontendservice.DeviceActionSimulatorResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceActionSimulatorActivityUnmarshaller implements Unmarshaller {
    private final Gson gson;

    public ClientOutput UnmarshalOutput(String responseBody) throws NativeException {
        try {
            DeviceActionSimulatorResponse result = gson.fromJson(responseBody, DeviceActionSimulatorResponse.class);
            return result;
        } catch (Exception exception) {
            throw new NativeException(exception);
        }
    }

    public CoralException UnmarshalException(String jsonString) throws NativeException {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            // Required key: without it getString throws and the method ends in NativeException.
            String exceptionName = jsonObject.getString("__type");
            // Empty string, not null, when the error carries no message.
            String message = "";
            if (jsonObject.has("message")) {
                message = jsonObject.getString("message");
            }
            // "svc#NotAuthorizedException" fails the first two tests and matches the third,
            // producing NotAuthorizedException. No suffix ends another, so the order of tests does
            // not change the result.
            if (exceptionName.endsWith("ServiceDependencyException")) {
                return new ServiceDependencyException(message);
            }
            if (exceptionName.endsWith("AuthenticationException")) {
                return new AuthenticationException(message);
            }
            if (exceptionName.endsWith("NotAuthorizedException")) {
                return new NotAuthorizedException(message);
            }
            if (exceptionName.endsWith("ValidationException")) {
                return new ValidationException(message);
            }
            // Any other name, e.g. "ThrottlingException", is returned together with the full JSON
            // text.
            return new CoralUnknownException(exceptionName, jsonString);
        } catch (JSONException exception) {
            throw new NativeException(exception);
        }
    }
    
    private DeviceActionSimulatorActivityUnmarshaller() {
        gson = null;
    }
    
    public DeviceActionSimulatorActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }
}
