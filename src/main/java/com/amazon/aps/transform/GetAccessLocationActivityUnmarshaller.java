/*
 * Decodes the service's JSON replies for GetAccessLocation. A success body becomes a
 * GetAccessLocationResponse through the injected Gson. An error body is mapped by the suffix of
 * its __type field to ExternalException or ValidationException, and to CoralUnknownException when
 * neither suffix matches. A parse failure on either path surfaces as NativeException.
 */
package com.amazon.aps.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ExternalException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.aps.GetAccessLocationResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Class GetAccessLocationActivityUnmarshaller.
 */
public class GetAccessLocationActivityUnmarshaller implements Unmarshaller {
    private final Gson gson;

    @Override
    public ClientOutput UnmarshalOutput(String jsonOutput) throws NativeException {
        try {
            // Any failure from Gson, such as malformed JSON or a field of the wrong type, is
            // rethrown wrapped in NativeException. A null string yields null.
            return gson.fromJson(jsonOutput, GetAccessLocationResponse.class);
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }

    public GetAccessLocationActivityUnmarshaller(Gson gson) {
        super();
        this.gson = gson;
    }

    @SuppressWarnings("unused")
    private GetAccessLocationActivityUnmarshaller() {
        this.gson = null;
    }

    @Override
    public CoralException UnmarshalException(String jsonException) throws NativeException {
        try {
            JSONObject jsonObject = new JSONObject(jsonException);
            // getString throws JSONException when __type is absent, and the catch below turns that
            // into NativeException. message is optional and stays the empty string when missing.
            String exceptionType = jsonObject.getString("__type");
            String message = "";
            if ( jsonObject.has("message") ) {
                message = jsonObject.getString("message");
            }
            CoralException thrown;
            // Matching is by suffix, so a namespaced type such as Ns#ValidationException still
            // selects ValidationException. An unmatched type keeps both the type string and the
            // whole raw JSON text.
            if (exceptionType.endsWith("ExternalException")) {
                thrown = new ExternalException(message);
            } else if (exceptionType.endsWith("ValidationException")) {
                thrown = new ValidationException(message);
            } else {
                thrown = new CoralUnknownException(exceptionType, jsonException);
            }
            return thrown;
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }
}
