/*
 * Turns the service's replies for the SetUserSetting call into client objects. Error JSON is
 * parsed, and the ending of its __type maps it onto ValidationException or StorageException. Any
 * other type falls back to CoralUnknownException. UnmarshalOutput builds no output object from any
 * reply body.
 */
package com.amazon.acis.usersettings.coral.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class SetUserSettingActivityUnmarshaller implements Unmarshaller
{
    private final Gson gson;

    @Override
    public CoralException UnmarshalException(String errorJson) throws NativeException {
        try {
            JSONObject jsonError = new JSONObject(errorJson);
            // A missing __type or non-JSON input raises JSONException, which is rethrown below as
            // NativeException.
            String remoteErrorType = jsonError.getString("__type");
            // Keeps an empty message when the error carries no message field.
            String errorMessage = "";
            if (jsonError.has("message")) {
                errorMessage = jsonError.getString("message");
            }
            // The type is matched by suffix only, so any prefix is ignored.
            if (remoteErrorType.endsWith("ValidationException")){
                return new ValidationException(errorMessage);
            }
            if (remoteErrorType.endsWith("StorageException")){
                return new StorageException(errorMessage);
            }
            // The fallback keeps the type name and the whole raw body.
            return new CoralUnknownException(remoteErrorType, errorJson);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String json) throws NativeException {
        // Null is returned for any body, null included.
        return null;
    }

    public SetUserSettingActivityUnmarshaller(final Gson gson) {
        this.gson = gson;
    }

    private SetUserSettingActivityUnmarshaller() {
        this.gson = null;
    }
}
