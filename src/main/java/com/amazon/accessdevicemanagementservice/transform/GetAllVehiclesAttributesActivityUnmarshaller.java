/*
 * Decodes replies of the vehicle-attributes call. Error bodies are parsed with org.json and, by
 * the suffix of "__type", mapped to either of two typed exceptions or an unknown one; success
 * bodies go through the injected Gson into the response class.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessdevicemanagementservice.GetAllVehiclesAttributesResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAllVehiclesAttributesActivityUnmarshaller implements Unmarshaller {

    /**
     * Only UnmarshalOutput reads this field.
     */
    private final Gson gson;

    private GetAllVehiclesAttributesActivityUnmarshaller() {
        this.gson = null;
    }

    @Override
    public CoralException UnmarshalException(final String activityName)
            throws NativeException {
        try {
            // The argument is the raw error JSON; text that is not a JSON object throws and is
            // rewrapped below.
            JSONObject jsonObject = new JSONObject(activityName);
            // Every error body must carry "__type", because a missing key throws here.
            final String exceptionType = jsonObject.getString("__type");
            String message = "";
            if (jsonObject.has("message")) {
                message = jsonObject.getString("message");
            }
            // Suffix checks accept qualified values, so "ns#ValidationException" maps to
            // ValidationException while "ns#EntityDoesNotExistException" falls through to the
            // unknown case.
            if (exceptionType.endsWith("ServiceDependencyException")) {
                return new ServiceDependencyException(message);
            } else if (exceptionType.endsWith("ValidationException")) {
                return new ValidationException(message);
            }
            // The unknown exception carries both the type string and the whole body.
            return new CoralUnknownException(exceptionType, activityName);
        } catch (JSONException jse) {
            throw new NativeException(jse);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String responseJson) throws NativeException {
        try {
            // A malformed body or any other exception from Gson is rewrapped as NativeException.
            return gson.fromJson(responseJson, GetAllVehiclesAttributesResponse.class);
        } catch (Exception exception) {
            throw new NativeException(exception);
        }
    }

    public GetAllVehiclesAttributesActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }
}
