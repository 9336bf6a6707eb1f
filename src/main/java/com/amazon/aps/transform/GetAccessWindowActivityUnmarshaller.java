/*
 * Decodes the service's JSON replies for GetAccessWindow. A success body becomes a
 * GetAccessWindowResponse through the injected Gson. An error body is recognized only as
 * ExternalException, judged by the ending of its __type field. Every other error type becomes
 * CoralUnknownException, and text that cannot be parsed becomes NativeException.
 */
package com.amazon.aps.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ExternalException;
import com.amazon.aps.GetAccessWindowResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Class GetAccessWindowActivityUnmarshaller.
 */
public class GetAccessWindowActivityUnmarshaller implements Unmarshaller {
    private final Gson gson;

    @Override
    public ClientOutput UnmarshalOutput(String jsonOutput) throws NativeException {
        try {
            // Gson errors of any kind are wrapped in NativeException. A null string yields null.
            return gson.fromJson(jsonOutput, GetAccessWindowResponse.class);
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }

    public GetAccessWindowActivityUnmarshaller(Gson gson) {
        super();
        this.gson = gson;
    }

    @SuppressWarnings("unused")
    private GetAccessWindowActivityUnmarshaller() {
        this.gson = null;
    }

    @Override
    public CoralException UnmarshalException(String jsonException) throws NativeException {
        try {
            JSONObject jsonObject = new JSONObject(jsonException);
            // If __type is absent, getString throws JSONException and the result is
            // NativeException. message defaults to the empty string.
            String exceptionType = jsonObject.getString("__type");
            String message = "";
            if ( jsonObject.has("message") ) {
                message = jsonObject.getString("message");
            }
            CoralException thrown;
            // ExternalException is the only specific type mapped here. A reply whose __type ends
            // in ValidationException, for instance, falls through to CoralUnknownException with
            // the raw JSON.
            if (exceptionType.endsWith("ExternalException")) {
                thrown = new ExternalException(message);
            } else {
                thrown = new CoralUnknownException(exceptionType, jsonException);
            }
            return thrown;
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }
}
