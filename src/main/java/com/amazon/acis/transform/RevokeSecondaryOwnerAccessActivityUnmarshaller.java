/*
 * Turns replies to the revoke-secondary-owner-access call into Java objects. An error body becomes
 * a CoralException that is returned, not thrown, and is chosen from the JSON "__type" field. A
 * success body is bound into a RevokeSecondaryOwnerAccessResponse by the Gson passed to the public
 * constructor. That Gson is the only state, and it is set once.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.acis.RevokeSecondaryOwnerAccessResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class RevokeSecondaryOwnerAccessActivityUnmarshaller implements Unmarshaller {
	
    private final Gson gson;
	
	public CoralException UnmarshalException(String responseBody) throws NativeException {		
		try {
			
			JSONObject jsonObject = new JSONObject(responseBody);
			// "__type" must be present: if it is missing, getString throws JSONException, which
			// surfaces as NativeException rather than as an unknown error.
			String typeStr = jsonObject.getString("__type");
			String message = "";
			if(jsonObject.has("message"))
				message = jsonObject.getString("message");
	
			// This is a suffix test, so any type string ending in "ValidationException" matches.
			// Every other type falls through to CoralUnknownException, which keeps the whole body.
			if (typeStr.endsWith("ValidationException"))
				return new ValidationException(message);
			return new CoralUnknownException(typeStr, responseBody);
		} 
		catch (JSONException jsonException) {
			throw new NativeException(jsonException);
		}
	}
	
	public ClientOutput UnmarshalOutput(String responseBody) throws NativeException {
		try {
            RevokeSecondaryOwnerAccessResponse response = gson.fromJson(responseBody, RevokeSecondaryOwnerAccessResponse.class);
            return response;
        }
        catch (Exception e) {
            throw new NativeException(e);
        }
	}
	
	private RevokeSecondaryOwnerAccessActivityUnmarshaller(){
		this(null);
	}
	
	public RevokeSecondaryOwnerAccessActivityUnmarshaller(Gson gsonParam){
		this.gson = gsonParam;
	}
	
}
