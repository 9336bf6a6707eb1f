/*
 * Maps replies to the send-verification-code call onto Java objects. UnmarshalException parses a
 * JSON error body and returns one of four typed exceptions, or CoralUnknownException.
 * UnmarshalOutput binds a success body into SendVerificationCodeResponse using the Gson given to
 * the constructor. Both methods report parse failures as NativeException, so callers see a single
 * checked failure type.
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
import com.amazon.acis.SendVerificationCodeResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class SendVerificationCodeActivityUnmarshaller implements Unmarshaller {
	private final Gson gson;

	@Override
	public CoralException UnmarshalException(String responseBody) throws NativeException {
		
		try {
			
			JSONObject jsonObject = new JSONObject(responseBody);
			// A missing "__type" makes getString throw JSONException, so the caller gets
			// NativeException instead of an unknown-error result.
			String typeStr = jsonObject.getString("__type");

            String message = "";
			// The message is optional; when it is absent, the typed exception is built with an
			// empty string.
			if(jsonObject.has("message"))
				message = jsonObject.getString("message");
			
            // Each check is a suffix test, so a type string such as "x.ServiceDependencyException"
            // matches. No checked name ends in another, so the order of the checks does not change
            // which exception is returned.
            if (typeStr.endsWith("ServiceDependencyException"))
                return new ServiceDependencyException(message);
            if (typeStr.endsWith("EntityDoesNotExistException"))
                return new EntityDoesNotExistException(message);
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
            // Anything Gson throws, checked or unchecked, including malformed JSON or a field type
            // mismatch, is caught below and rethrown as NativeException.
            SendVerificationCodeResponse response = gson.fromJson(responseBody, SendVerificationCodeResponse.class);
            return response;
        }
        catch (Exception e) {
            throw new NativeException(e);
        }
	}
	
	private SendVerificationCodeActivityUnmarshaller(){
		this(null);
	}
	
	public SendVerificationCodeActivityUnmarshaller(Gson gsonParam){
		this.gson = gsonParam;
	}
}
