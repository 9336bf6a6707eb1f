/*
 * Maps replies to the update-shared-resource call onto Java objects. UnmarshalException parses the
 * JSON error body and returns one of five typed exceptions, chosen by the suffix of "__type", or
 * CoralUnknownException when nothing matches. UnmarshalOutput binds a success body into
 * UpdateSharedResourceResponse through the constructor's Gson. Both methods report parse failures
 * as NativeException.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityAlreadyExistsException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.acis.UpdateSharedResourceResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateSharedResourceActivityUnmarshaller implements Unmarshaller {
	private final Gson gson;

	@Override
	public CoralException UnmarshalException(String responseBody) throws NativeException {
		
		try {
			
			JSONObject jsonObject = new JSONObject(responseBody);
			// A body without "__type" makes getString throw JSONException, and the catch below
			// turns that into NativeException.
			String typeStr = jsonObject.getString("__type");
 			String message = "";
			// When "message" is absent, the typed exception gets an empty string.
			if(jsonObject.has("message"))
				message = jsonObject.getString("message");

            // The checks use endsWith, so a prefix before the exception name is ignored. The first
            // match wins, but no listed name ends in another.
            if (typeStr.endsWith("ServiceDependencyException"))
                return new ServiceDependencyException(message);
            if (typeStr.endsWith("EntityDoesNotExistException"))
                return new EntityDoesNotExistException(message);
            // "EntityAlreadyExistsException" and "EntityDoesNotExistException" share only the
            // "Entity" prefix and the "Exception" ending, so neither suffix test matches the
            // other.
            if (typeStr.endsWith("EntityAlreadyExistsException"))
                return new EntityAlreadyExistsException(message);
            if (typeStr.endsWith("ValidationException"))
                return new ValidationException(message);
            if (typeStr.endsWith("StorageException"))
                return new StorageException(message);
            return new CoralUnknownException(typeStr, responseBody);
		} 
		catch (JSONException jsonException) {
			throw new NativeException(jsonException);
		}
	}

	@Override
	public ClientOutput UnmarshalOutput(String responseBody) throws NativeException {
		try {
            // Any exception from Gson during binding, checked or unchecked, is rethrown below as
            // NativeException.
            UpdateSharedResourceResponse response = gson.fromJson(responseBody, UpdateSharedResourceResponse.class);
            return response;
        }
        catch (Exception e) {
            throw new NativeException(e);
        }
	}

	private UpdateSharedResourceActivityUnmarshaller(){
		this(null);
	}

	public UpdateSharedResourceActivityUnmarshaller(Gson gsonParam) {
		this.gson = gsonParam;
	}
}
