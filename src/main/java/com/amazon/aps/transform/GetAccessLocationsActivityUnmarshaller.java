/*
 * Decodes the service's JSON replies for GetAccessLocations. A success body is read by the
 * injected Gson into a GetAccessLocationsResponse. An error body is parsed with org.json and
 * classified by the ending of its __type value into ExternalException, ValidationException or
 * CoralUnknownException. Both paths report unreadable input as NativeException instead of
 * returning a partial result.
 */
package com.amazon.aps.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ExternalException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.aps.GetAccessLocationsResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Class GetAccessLocationsActivityUnmarshaller.
 */
public class GetAccessLocationsActivityUnmarshaller implements Unmarshaller {
    private final Gson gson;

    @Override
    public ClientOutput UnmarshalOutput(String jsonOutput) throws NativeException {
        try {
            // The catch is broad, so syntax errors and type mismatches from Gson alike become
            // NativeException. A null string yields null.
            return gson.fromJson(jsonOutput, GetAccessLocationsResponse.class);
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }

    public GetAccessLocationsActivityUnmarshaller(Gson gson) {
        super();
        this.gson = gson;
    }

    @SuppressWarnings("unused")
    private GetAccessLocationsActivityUnmarshaller() {
        this.gson = null;
    }

    @Override
    public CoralException UnmarshalException(String jsonException) throws NativeException {
        try {
            JSONObject jsonObject = new JSONObject(jsonException);
            // A missing __type makes getString throw JSONException, which becomes NativeException.
            // Text that is not a JSON object fails one step earlier, in the constructor.
            String exceptionType = jsonObject.getString("__type");
            String message = "";
            // The error object need not carry a message; without one the mapped exception gets the
            // empty string.
            if ( jsonObject.has("message") ) {
                message = jsonObject.getString("message");
            }
            CoralException thrown;
            // For example, a __type of Ns#ExternalException passes the first test and gives
            // ExternalException. The two suffixes cannot both match one string, so the order of
            // the tests does not change the result.
            if (exceptionType.endsWith("ExternalException")) {
                thrown = new ExternalException(message);
            } else if (exceptionType.endsWith("ValidationException")) {
                thrown = new ValidationException(message);
            } else {
                // The fallback keeps the unrecognized type name and the full original JSON, so no
                // detail of the reply is lost.
                thrown = new CoralUnknownException(exceptionType, jsonException);
            }
            return thrown;
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }
}
