/*
 * Turns the service's JSON replies to the SetUserNudge call into objects. UnmarshalOutput binds a
 * success body to SetUserNudgeResponse with the injected Gson. UnmarshalException inspects an
 * error body's "__type" and returns a matching exception instead of throwing it. Malformed input
 * in either path is wrapped in NativeException.
 */
package com.amazon.acis.nudge.coral.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.acis.nudge.coral.SetUserNudgeResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class SetUserNudgeActivityUnmarshaller implements Unmarshaller {
    private final Gson gson;

    public CoralException UnmarshalException(String exceptionString) throws NativeException {
        try {
            JSONObject json = new JSONObject(exceptionString);
            // Without "__type" this throws JSONException, which the catch converts to
            // NativeException rather than returning an exception.
            String type = json.getString("__type");
            String message = "";
            if (json.has("message"))
                message = json.getString("message");

            // The suffix test ignores any namespace prefix, so "a.b#ValidationException" selects
            // ValidationException. Other types become CoralUnknownException carrying the type and
            // the raw body.
            if (type.endsWith("EntityDoesNotExistException"))
                return new EntityDoesNotExistException(message);
            else if (type.endsWith("ValidationException"))
                return new ValidationException(message);
            else
                return new CoralUnknownException(type, exceptionString);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    public ClientOutput UnmarshalOutput(String outputString) throws NativeException {
        try {
            // A null outputString gives null from Gson, so the method returns null rather than
            // throwing.
            SetUserNudgeResponse output = gson.fromJson(outputString, SetUserNudgeResponse.class);
            return (ClientOutput)output;
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }

    private SetUserNudgeActivityUnmarshaller() {
        this.gson = null;
    }
    /**
     * The caller's Gson configuration controls how SetUserNudgeResponse is populated.
     */
    public SetUserNudgeActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }
}
