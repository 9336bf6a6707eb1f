/*
 * Converts UserNudgeAction replies. An error body becomes EntityDoesNotExistException,
 * ValidationException or CoralUnknownException, chosen by how its "__type" ends. A success body is
 * read by the constructor's Gson into UserNudgeActionResponse. JSON that cannot be parsed surfaces
 * as NativeException on both paths.
 */
package com.amazon.accessfrontendservice.nudge.coral.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessfrontendservice.nudge.coral.UserNudgeActionResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class UserNudgeActionActivityUnmarshaller implements Unmarshaller {
    @Override
    public CoralException UnmarshalException(String exceptionJson) throws NativeException {
        try {
            JSONObject errorJson = new JSONObject(exceptionJson);
            // A body lacking "__type" fails here with JSONException, so the caller gets
            // NativeException rather than a typed error.
            String errorType = errorJson.getString("__type");
            String message = "";
            // When "message" is absent the empty string stays, so the typed exceptions never
            // receive null.
            if (errorJson.has("message") ) {
                message = errorJson.getString("message");
            }

            // Suffix matching accepts names with any prefix, for example
            // "ns#EntityDoesNotExistException"; checks run top to bottom.
            if (errorType.endsWith("EntityDoesNotExistException") ) {
                return new EntityDoesNotExistException(message);
            }

            if (errorType.endsWith("ValidationException") ) {
                return new ValidationException(message);
            }

            // Unmatched types keep both the type name and the raw JSON for the caller.
            return new CoralUnknownException(errorType, exceptionJson);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String inputJson) throws NativeException {
        try {
            // Any exception from Gson, including a NullPointerException when gson is null, is
            // wrapped as NativeException.
            ClientOutput clientOutput = gson.fromJson(inputJson, UserNudgeActionResponse.class);
            return clientOutput;
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }

    private final Gson gson;

    //ignore default constructor
    private UserNudgeActionActivityUnmarshaller() {
        gson = null;
    }

    public UserNudgeActionActivityUnmarshaller(Gson gsonInstance) {
        gson = gsonInstance;
    }
}
