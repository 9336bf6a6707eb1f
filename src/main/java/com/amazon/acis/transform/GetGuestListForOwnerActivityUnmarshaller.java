/*
 * Turns replies of the GetGuestListForOwner call back into Java objects. UnmarshalOutput maps a
 * success body onto GetGuestListForOwnerResponse with the injected Gson. UnmarshalException reads
 * the "__type" and optional "message" of an error body and returns, rather than throws, one of
 * four typed exceptions or a generic one. JSON parse errors on either path become NativeException.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.acis.GetGuestListForOwnerResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGuestListForOwnerActivityUnmarshaller implements Unmarshaller {

    private final Gson gson;

    /**
     * Private, so instances from outside this class come from the Gson-taking constructor.
     */
    private GetGuestListForOwnerActivityUnmarshaller()
    {
        this.gson = null;
    }
    
    @Override
    public CoralException UnmarshalException(String responseData)
            throws NativeException {
        try {
            JSONObject errorJson = new JSONObject(responseData);
            String err = errorJson.getString("__type");
            // If "message" is absent the text is an empty string, while a missing "__type" throws
            // JSONException from getString.
            String message = errorJson.has("message") ? errorJson.getString("message") : "";

            // Suffix matches let a qualified name like "x#ServiceDependencyException" select
            // ServiceDependencyException, and no listed name ends with another, so order does not
            // matter.
            if (err.endsWith("ServiceDependencyException")) {
                return new ServiceDependencyException(message);
            }
            if (err.endsWith("EntityDoesNotExistException")) {
                return new EntityDoesNotExistException(message);
            }
            if (err.endsWith("ValidationException")) {
                return new ValidationException(message);
            }
            if (err.endsWith("StorageException")) {
                return new StorageException(message);
            }
            // Any other type keeps its name and the complete raw body.
            return new CoralUnknownException(err, responseData);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String responseData)
            throws NativeException {
        try {
            return gson.fromJson(responseData, GetGuestListForOwnerResponse.class);
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }

    public GetGuestListForOwnerActivityUnmarshaller(Gson gson)
    {
        this.gson = gson;
    }
}
