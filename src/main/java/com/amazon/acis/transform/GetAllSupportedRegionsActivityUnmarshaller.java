/*
 * Turns replies of the GetAllSupportedRegions call back into Java objects. A success body is
 * mapped by Gson onto GetAllSupportedRegionsResponse. An error body is read for its "__type" and
 * optional "message", and a matching exception object is handed back to the caller rather than
 * thrown. JSON that cannot be parsed surfaces as NativeException in both paths.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.acis.GetAllSupportedRegionsResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAllSupportedRegionsActivityUnmarshaller implements Unmarshaller {

    private final Gson gson;

    /**
     * Being private, this cannot be called from outside the class, so outside code builds
     * instances with the constructor taking a Gson.
     */
    private GetAllSupportedRegionsActivityUnmarshaller()
    {
        this.gson = null;
    }
    
    @Override
    public CoralException UnmarshalException(String responseData)
            throws NativeException {
        try {
            JSONObject errorJson = new JSONObject(responseData);
            String err = errorJson.getString("__type");
            // Without a "message" key the message is an empty string, but without "__type"
            // getString throws JSONException.
            String message = errorJson.has("message") ? errorJson.getString("message") : "";

            // A suffix test, so a prefixed name such as "x#StorageException" still selects
            // StorageException.
            if (err.endsWith("ValidationException")) {
                return new ValidationException(message);
            }
            if (err.endsWith("StorageException")) {
                return new StorageException(message);
            }
            // Types other than the two above are kept as the type name and the full raw body.
            return new CoralUnknownException(err, responseData);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String responseData)
            throws NativeException {
        try {
            return gson.fromJson(responseData, GetAllSupportedRegionsResponse.class);
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }

    public GetAllSupportedRegionsActivityUnmarshaller(Gson gson)
    {
        this.gson = gson;
    }
}
