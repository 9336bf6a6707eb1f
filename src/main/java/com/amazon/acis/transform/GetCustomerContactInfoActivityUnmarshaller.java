/*
 * Turns replies of the GetCustomerContactInfo call back into Java objects. UnmarshalOutput maps a
 * success body onto GetCustomerContactInfoResponse using the injected Gson. UnmarshalException
 * inspects an error body's "__type" and optional "message" and returns, not throws, a matching
 * exception. Bad JSON on either path is rethrown as NativeException.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.acis.GetCustomerContactInfoResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCustomerContactInfoActivityUnmarshaller implements Unmarshaller {

    private final Gson gson;

    private GetCustomerContactInfoActivityUnmarshaller()
    {
        this.gson = null;
    }
    
    @Override
    public CoralException UnmarshalException(String responseData)
            throws NativeException {
        try {
            JSONObject errorJson = new JSONObject(responseData);
            String err = errorJson.getString("__type");
            // A missing message falls back to an empty string, while a missing "__type" raises
            // JSONException and so NativeException.
            String message = errorJson.has("message") ? errorJson.getString("message") : "";

            // Only ServiceDependencyException and ValidationException are mapped here, so a type
            // such as "x#StorageException" falls through to CoralUnknownException.
            if (err.endsWith("ServiceDependencyException")) {
                return new ServiceDependencyException(message);
            }
            if (err.endsWith("ValidationException")) {
                return new ValidationException(message);
            }
            // The unknown case carries the type name and the unmodified response text.
            return new CoralUnknownException(err, responseData);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String responseData)
            throws NativeException {
        try {
            return gson.fromJson(responseData, GetCustomerContactInfoResponse.class);
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }

    public GetCustomerContactInfoActivityUnmarshaller(Gson gson)
    {
        this.gson = gson;
    }
}
