/*
 * Decodes replies of the zip-code city lookup. An error body's "__type" suffix selects one of two
 * typed exceptions, with an unknown exception as the fallback. A success body is mapped onto the
 * response class by the Gson given to the public constructor.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessdevicemanagementservice.GetCityByZipCodeResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCityByZipCodeActivityUnmarshaller implements Unmarshaller {

    /**
     * Final and read only by UnmarshalOutput.
     */
    private final Gson gson;

    private GetCityByZipCodeActivityUnmarshaller() {
        this.gson = null;
    }

    @Override
    public CoralException UnmarshalException(final String activityName)
            throws NativeException {
        try {
            // The argument is the error body; a JSON syntax error ends as NativeException.
            JSONObject jsonObject = new JSONObject(activityName);
            final String exceptionType = jsonObject.getString("__type");
            String message = "";
            // A body without "message" still produces a typed exception, with an empty message.
            if (jsonObject.has("message")) {
                message = jsonObject.getString("message");
            }
            // "ns#ServiceDependencyException" maps to ServiceDependencyException, but a type
            // ending in "StorageException" is not handled here and becomes unknown.
            if (exceptionType.endsWith("ServiceDependencyException")) {
                return new ServiceDependencyException(message);
            } else if (exceptionType.endsWith("ValidationException")) {
                return new ValidationException(message);
            }
            // The fallback keeps the whole raw body next to the type.
            return new CoralUnknownException(exceptionType, activityName);
        } catch (JSONException jse) {
            throw new NativeException(jse);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String responseJson) throws NativeException {
        try {
            // Gson failures of any kind are rewrapped as NativeException below.
            return gson.fromJson(responseJson, GetCityByZipCodeResponse.class);
        } catch (Exception exception) {
            throw new NativeException(exception);
        }
    }

    public GetCityByZipCodeActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }
}
