/*
 * Decodes replies to the device-list-by-address operation. Error bodies are parsed with org.json,
 * and the "__type" value is compared by suffix against four exception names, including one
 * specific to this operation; a match yields that exception with the optional message, otherwise a
 * CoralUnknownException is returned. Success bodies go through the Gson from the public
 * constructor. Parse failures in either method are rethrown as NativeException.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessdevicemanagementservice.GetDeviceInfoListByAddressIdException;
import com.amazon.accessdevicemanagementservice.GetDeviceInfoListByAddressIdResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * GetDeviceInfoListByAddressIdActivityUnmarshaller.java
 *
 * This class unmarshalls the output into a custom Java object
 * using the GSON library. It also unmarshalls error information into either a
 * custom service exception or a Coral unknown exception.
 */
public class GetDeviceInfoListByAddressIdActivityUnmarshaller implements Unmarshaller {

    /**
     * Set only by the public constructor and read by UnmarshalOutput.
     */
    private final Gson gson;

    /**
     * Private, so instances from outside always receive a Gson.
     */
    private GetDeviceInfoListByAddressIdActivityUnmarshaller() {
        this.gson = null;
    }

        @Override
        public CoralException UnmarshalException(String json) throws NativeException {
            try {
                JSONObject exceptionJson = new JSONObject(json);
                // Required: if "__type" is missing, getString throws JSONException, and the caller
                // sees NativeException.
                String exceptionType = exceptionJson.getString("__type");
                // Empty unless the error body contains a "message" field.
                String message = "";
                if (exceptionJson.has("message")) {
                    message = exceptionJson.getString("message");
                }
                    // Each check uses endsWith, so a prefixed name still matches. For example,
                    // "p.GetDeviceInfoListByAddressIdException" fails the first two checks, since
                    // it ends with neither name, and matches the third. No checked name ends with
                    // another, so the order does not affect the outcome.
                    if (exceptionType.endsWith("EntityDoesNotExistException")) {
                        return new EntityDoesNotExistException(message);
                    }
                    if (exceptionType.endsWith("ValidationException")) {
                        return new ValidationException(message);
                    }
                    if (exceptionType.endsWith("GetDeviceInfoListByAddressIdException")) {
                        return new GetDeviceInfoListByAddressIdException(message);
                    }
                    if (exceptionType.endsWith("StorageException")) {
                        return new StorageException(message);
                    }
                    // Unmatched types keep both the type string and the full raw body.
                    return new CoralUnknownException(exceptionType, json);
            } catch (JSONException e) {
                // Only JSONException is converted here; other runtime exceptions are not caught.
                throw new NativeException(e);
            }
        }

        @Override
        public ClientOutput UnmarshalOutput(String json) throws NativeException {
            try {
                // The response object is returned directly as the ClientOutput.
                GetDeviceInfoListByAddressIdResponse
                        response = gson.fromJson(json, GetDeviceInfoListByAddressIdResponse.class);
                return response;
            } catch (Exception e) {
                // All exceptions from deserialization, not only JSON syntax errors, are wrapped in
                // NativeException.
                throw new NativeException(e);
            }
        }

    public GetDeviceInfoListByAddressIdActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }
}
