/*
 * Interprets replies to the device-status operation. An error body's "__type" is compared by
 * suffix with three exception names, and the matching exception gets the optional "message"; any
 * other type yields a CoralUnknownException that carries the raw body. A success body is
 * deserialized by the Gson supplied to the public constructor. Both paths report parse failures as
 * NativeException.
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
import com.amazon.accessdevicemanagementservice.GetDeviceStatusResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * GetDeviceStatusActivityUnmarshaller.java
 *
 * This class unmarshalls the output into a custom Java object
 * using the GSON library. It also unmarshalls error information into either a
 * custom service exception or a Coral unknown exception.
 */
public class GetDeviceStatusActivityUnmarshaller implements Unmarshaller {

    /**
     * Read by UnmarshalOutput; set only by the public constructor.
     */
    private final Gson gson;

    /**
     * Private, so outside code must construct the class with a Gson.
     */
    private GetDeviceStatusActivityUnmarshaller() {
        this.gson = null;
    }

        @Override
        public CoralException UnmarshalException(String json) throws NativeException {
            try {
                JSONObject exceptionJson = new JSONObject(json);
                // If the body lacks "__type", getString throws JSONException, which is rethrown as
                // NativeException.
                String exceptionType = exceptionJson.getString("__type");
                // Defaults to an empty string when "message" is absent.
                String message = "";
                if (exceptionJson.has("message")) {
                    message = exceptionJson.getString("message");
                }
                    // Suffix matching ignores any prefix, so "q.ServiceDependencyException" still
                    // matches. The three names are not suffixes of one another, so the order of
                    // the checks is not significant.
                    if (exceptionType.endsWith("ServiceDependencyException")) {
                        return new ServiceDependencyException(message);
                    }
                    if (exceptionType.endsWith("EntityDoesNotExistException")) {
                        return new EntityDoesNotExistException(message);
                    }
                    if (exceptionType.endsWith("ValidationException")) {
                        return new ValidationException(message);
                    }
                    // An unmatched type keeps the full JSON body for the caller.
                    return new CoralUnknownException(exceptionType, json);
            } catch (JSONException e) {
                // Only JSONException is caught here; other runtime errors pass through.
                throw new NativeException(e);
            }
        }

        @Override
        public ClientOutput UnmarshalOutput(String json) throws NativeException {
            try {
                // The response is returned directly as the ClientOutput.
                GetDeviceStatusResponse
                        response = gson.fromJson(json, GetDeviceStatusResponse.class);
                return response;
            } catch (Exception e) {
                // Any exception during deserialization is wrapped, giving callers a single failure
                // type.
                throw new NativeException(e);
            }
        }

    public GetDeviceStatusActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }
}
