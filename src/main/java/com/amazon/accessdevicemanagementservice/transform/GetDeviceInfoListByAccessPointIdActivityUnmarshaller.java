/*
 * Decodes replies to the device-list-by-access-point operation. For an error body, the "__type"
 * field is read and compared by suffix with three known service exception names; the matching
 * exception carries the optional "message", and an unmatched type becomes a CoralUnknownException.
 * A success body is deserialized through the Gson passed to the public constructor. JSON problems
 * on either path are rethrown as NativeException.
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
import com.amazon.accessdevicemanagementservice.GetDeviceInfoListByAccessPointIdResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * GetDeviceInfoListByAccessPointIdActivityUnmarshaller.java
 *
 * This class unmarshalls the output into a custom Java object
 * using the GSON library. It also unmarshalls error information into either a
 * custom service exception or a Coral unknown exception.
 */
public class GetDeviceInfoListByAccessPointIdActivityUnmarshaller implements Unmarshaller {

    /**
     * Used by UnmarshalOutput; assigned by the public constructor.
     */
    private final Gson gson;

    /**
     * Private, so outside code cannot create an instance without a Gson.
     */
    private GetDeviceInfoListByAccessPointIdActivityUnmarshaller() {
        this.gson = null;
    }

        @Override
        public CoralException UnmarshalException(String json) throws NativeException {
            try {
                JSONObject exceptionJson = new JSONObject(json);
                // A missing "__type" throws JSONException, which becomes NativeException in the
                // catch below.
                String exceptionType = exceptionJson.getString("__type");
                // Left empty if the error body has no "message" field.
                String message = "";
                if (exceptionJson.has("message")) {
                    message = exceptionJson.getString("message");
                }
                    // Suffix matching ignores whatever precedes the class name:
                    // "ns#EntityDoesNotExistException" yields an EntityDoesNotExistException. None
                    // of the three names is a suffix of another, so the order of the checks is not
                    // significant.
                    if (exceptionType.endsWith("EntityDoesNotExistException")) {
                        return new EntityDoesNotExistException(message);
                    }
                    if (exceptionType.endsWith("ValidationException")) {
                        return new ValidationException(message);
                    }
                    if (exceptionType.endsWith("StorageException")) {
                        return new StorageException(message);
                    }
                    // The raw JSON is kept alongside the unmatched type string.
                    return new CoralUnknownException(exceptionType, json);
            } catch (JSONException e) {
                // Only JSONException is caught here; other runtime exceptions propagate unchanged.
                throw new NativeException(e);
            }
        }

        @Override
        public ClientOutput UnmarshalOutput(String json) throws NativeException {
            try {
                // The deserialized response is returned as the ClientOutput.
                GetDeviceInfoListByAccessPointIdResponse
                        response = gson.fromJson(json, GetDeviceInfoListByAccessPointIdResponse.class);
                return response;
            } catch (Exception e) {
                // Any exception, including one from Gson, is wrapped so that callers handle a
                // single type.
                throw new NativeException(e);
            }
        }

    public GetDeviceInfoListByAccessPointIdActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }
}
