/*
 * Turns the JSON error body of a HandlePinDataSyncNotification call into a typed exception,
 * picking the class from the suffix of the "__type" field and passing along any "message". A body
 * that cannot be parsed, or that lacks "__type", is rethrown as NativeException, and a successful
 * reply yields no output object.
 */
package com.amazon.acis.transform;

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

public class HandlePinDataSyncNotificationActivityUnmarshaller implements Unmarshaller {
    private final Gson gson;

    /**
     * The final field must still be assigned, so this private no-argument constructor sets it to
     * null and callers have to supply a Gson.
     */
    private HandlePinDataSyncNotificationActivityUnmarshaller() {
        gson = null;
    }

    public HandlePinDataSyncNotificationActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }


    @Override
    public CoralException UnmarshalException(String str) throws NativeException {
        try {
            JSONObject jsonObject = new JSONObject(str);
            String errorTypeRaw = jsonObject.getString("__type");
            String message = "";
            // Without a "message" key the typed exceptions get the empty string, not null.
            if (jsonObject.has("message"))
                message = jsonObject.getString("message");
            // Matching on the suffix lets a type name with any prefix map to the same exception
            // class.
            if (errorTypeRaw.endsWith("ValidationException")) {
                return new ValidationException(message);
            }
            if (errorTypeRaw.endsWith("StorageException")) {
                return new StorageException(message);
            }
                // Any other type name falls back to a generic exception that keeps both the raw
                // type and the whole body.
                return new CoralUnknownException(errorTypeRaw, str);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String str) throws NativeException {
        return null;
    }
}
