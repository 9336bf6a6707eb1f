/*
 * Decodes the service's JSON replies for GetLinkedAccountsForServices. A success body is mapped by
 * the injected Gson onto GetLinkedAccountsForServicesResponse. An error body is read with
 * org.json, and the ending of its __type value picks ValidationException or StorageException. Any
 * other type becomes CoralUnknownException. Input that cannot be parsed on either path is reported
 * as NativeException.
 */
package com.amazon.aps.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.aps.GetLinkedAccountsForServicesResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Class GetLinkedAccountsForServicesActivityUnmarshaller.
 */
public class GetLinkedAccountsForServicesActivityUnmarshaller implements Unmarshaller {
    private final Gson gson;

    @Override
    public ClientOutput UnmarshalOutput(String jsonOutput) throws NativeException {
        try {
            // Every exception from Gson, including malformed JSON and field type mismatches, is
            // rethrown as NativeException. A null string yields null.
            return gson.fromJson(jsonOutput, GetLinkedAccountsForServicesResponse.class);
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }

    public GetLinkedAccountsForServicesActivityUnmarshaller(Gson gson) {
        super();
        this.gson = gson;
    }

    @SuppressWarnings("unused")
    private GetLinkedAccountsForServicesActivityUnmarshaller() {
        this.gson = null;
    }

    @Override
    public CoralException UnmarshalException(String jsonException) throws NativeException {
        try {
            JSONObject jsonObject = new JSONObject(jsonException);
            // __type is required: getString throws JSONException when it is missing, and the catch
            // converts that to NativeException.
            String exceptionType = jsonObject.getString("__type");
            String message = "";
            // message is optional. Without it the specific exception carries the empty string.
            if ( jsonObject.has("message") ) {
                message = jsonObject.getString("message");
            }
            CoralException thrown;
            // Tests compare suffixes, so Ns#StorageException fails the first test, passes the
            // second and yields StorageException. Neither suffix ends the other, so swapping the
            // tests gives the same mapping.
            if (exceptionType.endsWith("ValidationException")) {
                thrown = new ValidationException(message);
            } else if (exceptionType.endsWith("StorageException")) {
                thrown = new StorageException(message);
            } else {
                // Unmatched types, ExternalException among them, keep the type string and the
                // complete raw JSON.
                thrown = new CoralUnknownException(exceptionType, jsonException);
            }
            return thrown;
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }
}
