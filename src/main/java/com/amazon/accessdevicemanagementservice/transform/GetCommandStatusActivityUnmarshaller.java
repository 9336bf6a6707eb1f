/*
 * Decodes replies of the command-status call. UnmarshalException reads "__type" and "message" from
 * the error body and maps three known suffixes to typed exceptions, leaving the rest as unknown.
 * UnmarshalOutput turns a success body into the response object with the injected Gson.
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
import com.amazon.accessdevicemanagementservice.GetCommandStatusResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCommandStatusActivityUnmarshaller implements Unmarshaller {

    /**
     * Used only on the success path; the error path needs no Gson.
     */
    private final Gson gson;

    private GetCommandStatusActivityUnmarshaller() {
        this.gson = null;
    }

    @Override
    public CoralException UnmarshalException(final String activityName)
            throws NativeException {
        try {
            // The argument holds the raw error JSON, not a name; a parse failure becomes
            // NativeException in the catch.
            JSONObject jsonObject = new JSONObject(activityName);
            // A missing "__type" key throws here and is rewrapped the same way.
            final String exceptionType = jsonObject.getString("__type");
            String message = "";
            if (jsonObject.has("message")) {
                message = jsonObject.getString("message");
            }
            // Because matching is by suffix, "ns#EntityDoesNotExistException" maps to
            // EntityDoesNotExistException; the three suffixes don't overlap, so reordering the
            // checks would not change results.
            if (exceptionType.endsWith("ServiceDependencyException")) {
                return new ServiceDependencyException(message);
            } else if (exceptionType.endsWith("EntityDoesNotExistException")) {
                return new EntityDoesNotExistException(message);
            } else if (exceptionType.endsWith("ValidationException")) {
                return new ValidationException(message);
            }
            // Types such as "ns#StorageException" reach this fallback, which keeps the whole body.
            return new CoralUnknownException(exceptionType, activityName);
        } catch (JSONException jse) {
            throw new NativeException(jse);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String responseJson) throws NativeException {
        try {
            // Any exception thrown while Gson reads the body is rewrapped as NativeException.
            return gson.fromJson(responseJson, GetCommandStatusResponse.class);
        } catch (Exception exception) {
            throw new NativeException(exception);
        }
    }

    public GetCommandStatusActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }
}
