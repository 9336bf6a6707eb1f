/*
 * Turns replies of the GetGuestProfileName call back into Java objects. UnmarshalOutput maps a
 * success body onto GetGuestProfileNameResponse using the injected Gson. UnmarshalException reads
 * an error body's "__type" and optional "message" and returns a matching exception object to the
 * caller. Unparseable JSON on either path comes out as NativeException.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.acis.GetGuestProfileNameResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGuestProfileNameActivityUnmarshaller implements Unmarshaller {

    private final Gson gson;

    private GetGuestProfileNameActivityUnmarshaller()
    {
        this.gson = null;
    }
    
    @Override
    public CoralException UnmarshalException(String responseData)
            throws NativeException {
        try {
            JSONObject errorJson = new JSONObject(responseData);
            String err = errorJson.getString("__type");
            // An absent message becomes an empty string, but an absent "__type" throws
            // JSONException, which the catch rewraps.
            String message = errorJson.has("message") ? errorJson.getString("message") : "";

            // Three types are recognised by suffix, e.g. "x#ValidationException" gives
            // ValidationException, and because none of the names ends with another the checks can
            // run in any order.
            if (err.endsWith("EntityDoesNotExistException")) {
                return new EntityDoesNotExistException(message);
            }
            if (err.endsWith("ValidationException")) {
                return new ValidationException(message);
            }
            if (err.endsWith("StorageException")) {
                return new StorageException(message);
            }
            // Everything else becomes CoralUnknownException with the type name and raw body.
            return new CoralUnknownException(err, responseData);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String responseData)
            throws NativeException {
        try {
            // The broad catch wraps Gson's runtime failures as well as any other exception.
            return gson.fromJson(responseData, GetGuestProfileNameResponse.class);
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }

    public GetGuestProfileNameActivityUnmarshaller(Gson gson)
    {
        this.gson = gson;
    }
}
