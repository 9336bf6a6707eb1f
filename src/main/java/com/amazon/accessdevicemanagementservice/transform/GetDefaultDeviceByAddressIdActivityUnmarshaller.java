/*
 * Turns a reply for the default-device-by-address lookup into Java objects. An error body is
 * parsed with org.json, and its "__type" value is matched by suffix against three service
 * exception names; anything else becomes a CoralUnknownException. A success body is deserialized
 * by the Gson given to the public constructor. Parse failures on both paths reach the caller as
 * NativeException.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityAlreadyExistsException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessdevicemanagementservice.GetDefaultDeviceByAddressIdResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * GetDefaultDeviceByAddressIdActivityUnmarshaller.java
 *
 * This class unmarshalls the output into a custom Java object
 * using the GSON library. It also unmarshalls error information into either a
 * custom service exception or a Coral unknown exception.
 */
public class GetDefaultDeviceByAddressIdActivityUnmarshaller implements Unmarshaller {

    /**
     * Used only by UnmarshalOutput, and set only through the public constructor.
     */
    private final Gson gson;

    /**
     * Private, so code outside the class must supply a Gson through the public constructor.
     */
    private GetDefaultDeviceByAddressIdActivityUnmarshaller() {
        this.gson = null;
    }

        @Override
        public CoralException UnmarshalException(String json) throws NativeException {
            try {
                JSONObject exceptionJson = new JSONObject(json);
                // A body without "__type" makes getString throw JSONException, which the catch
                // below rethrows as NativeException.
                String exceptionType = exceptionJson.getString("__type");
                // Stays empty when the error body has no "message" field.
                String message = "";
                if (exceptionJson.has("message")) {
                    message = exceptionJson.getString("message");
                }
                    // Matching uses endsWith, so any prefix before the name is ignored: a type of
                    // "a.b#StorageException" still yields a StorageException. None of the three
                    // names ends with another, so the order of the checks does not change which
                    // exception is returned.
                    if (exceptionType.endsWith("EntityAlreadyExistsException")) {
                        return new EntityAlreadyExistsException(message);
                    }
                    if (exceptionType.endsWith("ValidationException")) {
                        return new ValidationException(message);
                    }
                    if (exceptionType.endsWith("StorageException")) {
                        return new StorageException(message);
                    }
                    // An unmatched type keeps both the type string and the entire raw JSON body.
                    return new CoralUnknownException(exceptionType, json);
            } catch (JSONException e) {
                throw new NativeException(e);
            }
        }

        @Override
        public ClientOutput UnmarshalOutput(String json) throws NativeException {
            try {
                GetDefaultDeviceByAddressIdResponse
                        response = gson.fromJson(json, GetDefaultDeviceByAddressIdResponse.class);
                return response;
            } catch (Exception e) {
                // Every exception is caught here, not only JSON errors, so any Gson failure
                // reaches the caller as NativeException.
                throw new NativeException(e);
            }
        }

    public GetDefaultDeviceByAddressIdActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }
}
