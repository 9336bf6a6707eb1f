/*
 * Interprets replies to the GetDeviceByDoorbotId call. UnmarshalException reads "__type" and an
 * optional "message" from an error body and maps the type by suffix to one of two service
 * exceptions, falling back to CoralUnknownException. UnmarshalOutput deserializes a success body
 * with the Gson from the public constructor. Both methods report parse failures as
 * NativeException.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessdevicemanagementservice.GetDeviceByDoorbotIdResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * GetDeviceByDoorbotIdActivityUnmarshaller.java
 *
 * This class unmarshalls the output into a custom Java object
 * using the GSON library. It also unmarshalls error information into either a
 * custom service exception or a Coral unknown exception.
 */
public class GetDeviceByDoorbotIdActivityUnmarshaller implements Unmarshaller {

    private final Gson gson;

    /**
     * Private, so the Gson-taking constructor is the only way to build an instance from outside.
     */
    private GetDeviceByDoorbotIdActivityUnmarshaller() {
        this.gson = null;
    }

        @Override
        public CoralException UnmarshalException(String json) throws NativeException {
            try {
                JSONObject exceptionJson = new JSONObject(json);
                // This field is required: if it is missing, getString throws JSONException, and
                // the caller sees NativeException.
                String exceptionType = exceptionJson.getString("__type");
                // Defaults to an empty string when the body omits "message".
                String message = "";
                if (exceptionJson.has("message")) {
                    message = exceptionJson.getString("message");
                }
                    // Matched with endsWith, so a prefixed value such as
                    // "x.ServiceDependencyException" still matches. Neither name ends with the
                    // other, so the order of the checks does not matter.
                    if (exceptionType.endsWith("ServiceDependencyException")) {
                        return new ServiceDependencyException(message);
                    }
                    if (exceptionType.endsWith("ValidationException")) {
                        return new ValidationException(message);
                    }
                    // Any other type is passed on with the full JSON text so the caller can still
                    // inspect it.
                    return new CoralUnknownException(exceptionType, json);
            } catch (JSONException e) {
                throw new NativeException(e);
            }
        }

        @Override
        public ClientOutput UnmarshalOutput(String json) throws NativeException {
            try {
                // The whole body is deserialized into the response class, which is returned as
                // ClientOutput.
                GetDeviceByDoorbotIdResponse
                        response = gson.fromJson(json, GetDeviceByDoorbotIdResponse.class);
                return response;
            } catch (Exception e) {
                // Catches every Exception, so Gson syntax errors and runtime failures both surface
                // as NativeException.
                throw new NativeException(e);
            }
        }

    public GetDeviceByDoorbotIdActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }
}
